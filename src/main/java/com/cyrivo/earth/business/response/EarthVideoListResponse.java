/*
 * Binds BusinessResponse to a List of EarthVideoBean, the same argument EarthSubjectVideosResponse
 * uses.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthVideoBean;

import java.util.List;

public class EarthVideoListResponse extends BusinessResponse<List<EarthVideoBean>>{
}
