/*
 * Carries four string fields from an upload response, read directly as public fields because the
 * class has no accessors.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:阿里云上传返回值的类
 */
public class AliyunUploadTokenBean extends BusinessBean {

    public String video_id;
    public String upload_address;
    public String upload_auth;
    public String request_id;

}
