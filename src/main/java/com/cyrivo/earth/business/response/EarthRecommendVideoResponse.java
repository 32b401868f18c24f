/*
 * Fixes BusinessResponse's type argument to one EarthRecommendVideoBean; no members are declared.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthRecommendVideoBean;

public class EarthRecommendVideoResponse extends BusinessResponse<EarthRecommendVideoBean> {
}
