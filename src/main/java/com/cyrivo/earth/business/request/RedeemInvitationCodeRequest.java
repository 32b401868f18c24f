package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * Description: 兑换码请求参数类
 */
public class RedeemInvitationCodeRequest extends BusinessRequest{

    /**
     * 兑换码
     */
    public String exchange_code;



}
