/*
 * Verification code request parameters: six public strings, from type and channel through mobile,
 * user_id and changed_token.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class SendVerificationCodeRequest extends BusinessRequest {

    public String type;

    public String channel;

    public String country_code;

    public String mobile;

    public String user_id;

    public String changed_token;

}
