/*
 * Holds the changed_token returned after a verification code is sent; the token comes
 * base64-encoded.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class SendVerificationCodeBean extends BusinessBean {
    public String changed_token; //base64编码
}
