/*
 * Binds BusinessResponse to QiniuUploadTokenBean in a subclass with no members.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.QiniuUploadTokenBean;

public class QiniuUploadTokenResponse extends BusinessResponse<QiniuUploadTokenBean>{
}
