package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * 修改昵称参数类
 */
public class EarthUpdateUsernameRequest extends BusinessRequest{

    /**
     * 用户id
     */
    public String user_id;

    /**
     * 用户新昵称
     */
    public String nickname;



}
