/*
 * Holds a single nullable userLikeId for a story collection.
 */
package com.cyrivo.earth.monki.business.bean

import com.cyrivo.earth.business.BusinessBean

class MonkiStoryCollectionBean : BusinessBean() {
    var userLikeId: Int? = null
}
