/*
 * A list of recommended questions, each wrapped in Data that carries only its text.
 */
package com.cyrivo.earth.monki.business.bean

import com.cyrivo.earth.business.BusinessBean

class RecommendQuestionBean : BusinessBean() {
    var question: List<Data>? = null

    class Data : BusinessBean() {
        var content = ""
    }
}
