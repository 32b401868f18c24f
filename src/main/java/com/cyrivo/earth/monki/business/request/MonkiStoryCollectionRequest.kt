/*
 * Request describing a story to collect: nullable category type and like id, and name, content and
 * location strings that start empty.
 */
package com.cyrivo.earth.monki.business.request

import com.cyrivo.earth.business.BusinessRequest

class MonkiStoryCollectionRequest : BusinessRequest() {

    /*故事类型*/
    var categoryType: Int? = null

    /*收藏id*/
    var userLikeId: Int? = null

    /*故事名称*/
    var storyName: String = ""

    /*故事内容*/
    var storyContent: String = ""

    /*经纬度*/
    var location: String = ""

}
