/*
 * Binds BusinessResponse to EarthVideoDetailBean, with no members of its own.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthVideoDetailBean;

public class EarthVideoDetailResponse extends BusinessResponse<EarthVideoDetailBean> {
}
