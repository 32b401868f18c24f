/*
 * Login parameters: session fields, int client_type and login_type, plus string profile, mobile,
 * channel and id fields; unassigned ints stay 0.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class LoginRequest extends BusinessRequest {

    public String session_id;

    public String session_name;

    public int client_type;

    public String code;

    public String name;

    public String avatar;

    public String gender;

    public int login_type;

    public String country_code;

    public String mobile;

    public String channel;

    public String openid;

    public String unionid;

}
