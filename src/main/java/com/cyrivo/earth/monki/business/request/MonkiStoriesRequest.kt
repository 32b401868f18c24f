/*
 * Request giving a bounding box as four nullable Double edges, all null until set.
 */
package com.cyrivo.earth.monki.business.request

import com.cyrivo.earth.business.BusinessRequest

class MonkiStoriesRequest : BusinessRequest() {

    /*西经*/
    var west: Double? = null

    /*东经*/
    var east: Double? = null

    /*北纬*/
    var north: Double? = null

    /*南纬*/
    var south: Double? = null

}
