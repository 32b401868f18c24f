/*
 * Binds BusinessResponse to LoginBean; the subclass body is empty.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.LoginBean;

public class LoginResponse extends BusinessResponse<LoginBean> {
}
