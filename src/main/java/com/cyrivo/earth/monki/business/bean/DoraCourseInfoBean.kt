/*
 * Describes a course with its conversations of question-answer pairs and its lessons, plus lesson
 * fields and expand flags for showing it in a list.
 */
package com.cyrivo.earth.monki.business.bean

import com.cyrivo.earth.business.BusinessBean

class DoraCourseInfoBean : BusinessBean() {
    var courseId = 0
    var courseTitle = ""
    var coverUrl = ""
    var questionCount = 0
    var conversations: List<Conversation>? = null
    var lesson: List<DoraLessonInfoBean>? = null//Lesson课程
    var lessonId = 0

    var canExpand = false//是否能展开
    var hasExpanded = false //是否已展开
    var lessonTitle = ""
    var lessonSequence = 0

    /**
     * A conversation holds a list of these, each pairing question text with its answer.
     */
    class Question : BusinessBean() {
        var content = ""
        var answer = ""
    }

    class Conversation : BusinessBean() {
        var conversationId: Int? = null
        var questions: List<Question>? = null
    }
}
