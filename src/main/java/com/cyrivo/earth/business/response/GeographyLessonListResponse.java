/*
 * Binds BusinessResponse to a List of GeographyLessonBean; the class body is empty.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.GeographyLessonBean;

import java.util.List;

public class GeographyLessonListResponse extends BusinessResponse<List<GeographyLessonBean>> {
}
