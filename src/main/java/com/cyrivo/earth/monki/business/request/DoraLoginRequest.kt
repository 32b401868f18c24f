/*
 * Login request filled in after construction: a type that defaults to 0, an optional code,
 * optional nested TokenData and a mobile string.
 */
package com.cyrivo.earth.monki.business.request

import com.cyrivo.earth.business.BusinessBean
import com.cyrivo.earth.business.BusinessRequest

class DoraLoginRequest : BusinessRequest() {

    class TokenData(
            var akUser: String = ""
    ) : BusinessBean()

    /*登录类型*/
    var type: Int = 0

    var code: String? = null

    var other: TokenData? = null

    var mobile: String = ""

}
