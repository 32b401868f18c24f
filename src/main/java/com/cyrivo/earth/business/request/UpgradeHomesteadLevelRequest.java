package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * user_id and id are strings, and each is null until assigned.
 */
public class UpgradeHomesteadLevelRequest extends  BusinessRequest{

    public String user_id;

    public String id;

}
