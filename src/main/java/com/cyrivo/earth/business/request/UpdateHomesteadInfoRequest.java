package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * user_id, id and introduce are strings and are null until assigned.
 */
public class UpdateHomesteadInfoRequest extends BusinessRequest {

    public String user_id;

    public String id;

    public String introduce;

}
