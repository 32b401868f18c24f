/*
 * Holds an upload token response (token, url, key and name), plus string constants for upload file
 * types and the bucket name.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class QiniuUploadTokenBean extends BusinessBean {

    public static final String UPLOAD_FILE_TYPE_APP = "app";
    public static final String UPLOAD_FILE_TYPE_AUDIO = "audio";
    public static final String UPLOAD_FILE_TYPE_AVATAR = "avatar";
    public static final String BUCKET_NAME = "aharesource";

    public String token;
    public String url;
    public String key;
    public String name;
}
