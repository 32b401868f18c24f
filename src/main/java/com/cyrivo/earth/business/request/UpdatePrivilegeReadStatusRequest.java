package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * Both user_id and id are strings, and neither has a default value.
 */
public class UpdatePrivilegeReadStatusRequest extends BusinessRequest{

    public String user_id;

    public String id;

}
