/*
 * Binds BusinessResponse to a List of EarthVideoBean, declaring no members.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthVideoBean;

import java.util.List;

public class EarthSubjectVideosResponse extends BusinessResponse<List<EarthVideoBean>>{
}
