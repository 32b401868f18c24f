/*
 * Wraps a list of course entries, which is null when absent.
 */
package com.cyrivo.earth.monki.business.bean

import com.cyrivo.earth.business.BusinessBean

class ChattingListBean : BusinessBean() {
    var course: List<DoraCourseInfoBean>? = null
}
