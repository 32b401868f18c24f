/*
 * One chat exchange of question and answer, with flags for a finished answer and a skip option.
 */
package com.cyrivo.earth.monki.business.bean

import com.cyrivo.earth.business.BusinessBean

class ChattingInteractionBean : BusinessBean(), Cloneable {
    var id: Int? = null
    var psn: String = ""
    var question: String = ""
    var answer: String = ""
    var isAnswerComplete: Boolean = false //告诉前端这段回答是否说完了
    var location: String? = null //位置
    var isShowSkip: Boolean = false //是否显示跳过

    /**
     * Made public so callers can copy an entry; the copy is shallow.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
