/*
 * Named subclass fixing BusinessResponse's type argument to EarthBasicDataConfigBean, with no
 * members.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthBasicDataConfigBean;

public class EarthBasicDataConfigResponse extends BusinessResponse<EarthBasicDataConfigBean>{
}
