/*
 * Binds BusinessResponse to a single EarthSubjectBean; no members added here.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthSubjectBean;

public class EarthSubjectDetailResponse extends BusinessResponse<EarthSubjectBean> {
}
