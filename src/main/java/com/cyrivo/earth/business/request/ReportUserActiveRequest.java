package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * 上报用户活跃
 */
public class ReportUserActiveRequest extends BusinessRequest{

    /**
     * 用户id
     */
    public String user_id;



}
