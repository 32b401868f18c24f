/*
 * Response type whose payload is a TokInfoBean, with no added members.
 */
package com.cyrivo.earth.monki.business.response

import com.cyrivo.earth.business.BusinessResponse
import com.cyrivo.earth.monki.business.bean.TokInfoBean

class TokInfoResponse : BusinessResponse<TokInfoBean>()
