/*
 * Binds BusinessResponse to EarthSearchBean with an empty class body.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthSearchBean;

public class EarthSearchResponse extends BusinessResponse<EarthSearchBean>{
}
