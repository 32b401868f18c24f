/*
 * Request parameters with a user_id string and an int id.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class VideoValidPlayRequest extends BusinessRequest {

    public String user_id;

    public int id;

}
