/*
 * Token and user id from a login, both empty strings by default.
 */
package com.cyrivo.earth.monki.business.bean

import com.cyrivo.earth.business.BusinessBean

class DoraLoginBean : BusinessBean() {
    var token = ""
    var userId = ""
}
