/*
 * Named subclass fixing BusinessResponse to AliyunUploadTokenBean, so getGenericSuperclass exposes
 * that type argument.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.AliyunUploadTokenBean;

public class AliyunUploadTokenResponse extends BusinessResponse<AliyunUploadTokenBean> {
}
