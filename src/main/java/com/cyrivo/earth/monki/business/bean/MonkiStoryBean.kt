/*
 * One Monki story with its category, text, location, position and collection state, which can be
 * turned into a chat entry.
 */
package com.cyrivo.earth.monki.business.bean

import com.cyrivo.earth.business.BusinessBean
import com.cyrivo.earth.business.bean.EarthPositionBean

class MonkiStoryBean : BusinessBean() {
    var id: Int? = null
    var categoryType: String? = null
    var storyName: String? = null
    var storyContent: String? = null
    var location: String? = null
    var isCollected: Boolean? = false
    var isAnswerComplete: Boolean = false
    var psn: EarthPositionBean? = null

    /**
     * Copies only the id, the story text as the answer (empty when null) and the completion flag;
     * question, psn and location keep their defaults.
     */
    fun toChattingInteractionBean(): ChattingInteractionBean {
        return ChattingInteractionBean().also {
            it.id = id
            it.answer = storyContent ?: ""
            it.isAnswerComplete = this.isAnswerComplete
        }
    }
}
