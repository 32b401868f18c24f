/*
 * One lesson in a course: title, id, order sequence and question count, with empty or zero
 * defaults.
 */
package com.cyrivo.earth.monki.business.bean

import com.cyrivo.earth.business.BusinessBean

/**
 * description:Lesson课程bean
 */
class DoraLessonInfoBean : BusinessBean() {
    var title = ""
    var id = 0
    var sequence = 0
    var questionCount = 0
}
