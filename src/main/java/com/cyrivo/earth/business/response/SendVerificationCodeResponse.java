/*
 * Binds BusinessResponse to SendVerificationCodeBean; the class declares no members.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.SendVerificationCodeBean;

public class SendVerificationCodeResponse extends BusinessResponse<SendVerificationCodeBean> {
}
