package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * 设置头像参数类
 */
public class EarthUpdateAvatarRequest extends BusinessRequest{

    /**
     * 用户id
     */
    public String user_id;

    /**
     * 用户头像地址
     */
    public String avatar_url;



}
