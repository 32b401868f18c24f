/*
 * Request with a nullable mobile number and a nullable send-by-mobile flag.
 */
package com.cyrivo.earth.monki.business.request

import com.cyrivo.earth.business.BusinessRequest

class VerifyCodeRequest(
        var mobile: String?,
        var isSendByMobile: Boolean?
) : BusinessRequest()
