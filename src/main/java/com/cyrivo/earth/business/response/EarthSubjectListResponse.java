/*
 * Binds BusinessResponse to a List of EarthSubjectBean; the body is empty.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthSubjectBean;

import java.util.List;

public class EarthSubjectListResponse extends BusinessResponse<List<EarthSubjectBean>>{
}
