/*
 * Binds BusinessResponse to RouteDetailBean, adding no members of its own.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.RouteDetailBean;

public class RouteIntroductionInfoResponse extends BusinessResponse<RouteDetailBean> {
}
