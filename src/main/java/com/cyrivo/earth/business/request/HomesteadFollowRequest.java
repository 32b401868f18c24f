/*
 * Request parameters pairing a user_id with a publisher_id, both strings.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class HomesteadFollowRequest extends BusinessRequest {

    public String user_id;

    public String publisher_id;

}
