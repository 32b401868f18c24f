/*
 * Request parameters with two string fields: a user_id and an id.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class DeleteUploadedVideoRequest extends BusinessRequest{

    public String user_id;

    public String id;
}
