/*
 * Binds BusinessResponse to a single GeographyCourseListBean, not a List.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.GeographyCourseListBean;

public class GeographyCourseListResponse extends BusinessResponse<GeographyCourseListBean>{
}
