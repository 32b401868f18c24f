/*
 * Request with string lesson and course ids and a timeline that is null unless given.
 */
package com.cyrivo.earth.monki.business.request

import com.cyrivo.earth.business.BusinessRequest

class DoraCourseInfoRequest(
        var lessonId: String,
        var courseId: String,
        var timeline: Int? = null
) : BusinessRequest()
