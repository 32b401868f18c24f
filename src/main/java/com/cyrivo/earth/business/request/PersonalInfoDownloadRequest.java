/*
 * Request parameters with two public strings: a user_id and an email.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * 个人信息下载参数类
 */
public class PersonalInfoDownloadRequest extends BusinessRequest {

    public String user_id;

    public String email;


}
