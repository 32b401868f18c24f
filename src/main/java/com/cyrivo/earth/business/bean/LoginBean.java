/*
 * Holds a login result: the kid, user and visitor ids, the auth token and the user's info.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class LoginBean extends BusinessBean {
    public String kid_id;
    public String user_id;
    public String auth_token;
    public String visitor_id;
    public UserInfoBean user;
}
