/*
 * Request holding a lesson id and a course id, both mutable Ints.
 */
package com.cyrivo.earth.monki.business.request

import com.cyrivo.earth.business.BusinessRequest

class ChattingDetailRequest(
        /*对话Id*/
        var lessonId: Int,
        /*课程Id*/
        var courseId: Int
) : BusinessRequest()
