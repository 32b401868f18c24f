/*
 * Binds BusinessResponse to one GeographyLessonBean rather than a List of them.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.GeographyLessonBean;

public class GeographyLessonDetailResponse extends BusinessResponse<GeographyLessonBean>{
}
