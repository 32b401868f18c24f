/*
 * Binds BusinessResponse to EarthAccountInfoBean; the subclass adds nothing else.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthAccountInfoBean;

public class EarthAccountInfoResponse extends BusinessResponse<EarthAccountInfoBean> {
}
