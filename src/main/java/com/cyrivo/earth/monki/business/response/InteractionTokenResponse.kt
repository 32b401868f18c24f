/*
 * Response type whose payload is an InteractionTokenBean, with no added members.
 */
package com.cyrivo.earth.monki.business.response

import com.cyrivo.earth.business.BusinessResponse
import com.cyrivo.earth.monki.business.bean.InteractionTokenBean

class InteractionTokenResponse : BusinessResponse<InteractionTokenBean>()
