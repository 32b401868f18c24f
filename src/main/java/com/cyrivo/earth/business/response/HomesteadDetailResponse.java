/*
 * Binds BusinessResponse to HomesteadDetailBean, with no members of its own.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.HomesteadDetailBean;

public class HomesteadDetailResponse extends BusinessResponse<HomesteadDetailBean>{
}
