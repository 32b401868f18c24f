/*
 * Verification parameters: type, country_code, mobile and the code itself, all strings.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class VerifyVerificationCodeRequest extends BusinessRequest{

    public String type;

    public String country_code;

    public String mobile;

    public String code;

}
