package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * Description: 全球币收取参数类
 */
public class ReceiveCurrencyRequest extends BusinessRequest{

    /**
     * 用户id
     */
    public String user_id;

    /**
     * 待领取全球币id
     */
    public String id;

}
