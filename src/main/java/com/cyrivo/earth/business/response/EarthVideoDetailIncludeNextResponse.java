/*
 * Binds BusinessResponse to one EarthVideoInformationBean; the subclass declares no members.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthVideoInformationBean;

public class EarthVideoDetailIncludeNextResponse extends BusinessResponse<EarthVideoInformationBean>{
}
