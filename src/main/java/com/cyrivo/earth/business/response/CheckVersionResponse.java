/*
 * Binds BusinessResponse to CheckVersionBean; the subclass declares no members of its own.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.CheckVersionBean;

public class CheckVersionResponse extends BusinessResponse<CheckVersionBean> {
}
