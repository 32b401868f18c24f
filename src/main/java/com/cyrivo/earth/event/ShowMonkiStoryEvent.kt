/*
 * Event carrying one Monki story to show and a needGisChange flag, and optionally a list of
 * stories with an index into it.
 */
package com.cyrivo.earth.event

import com.cyrivo.earth.monki.business.bean.MonkiStoryBean

class ShowMonkiStoryEvent(
    val storyDetailBean: MonkiStoryBean,
    val needGisChange: Boolean,
    var dataSet: ArrayList<MonkiStoryBean>? = null,
    var index: Int? = null,
) : BaseEvent()
