/*
 * Response type whose payload is a DoraCourseInfoBean; it declares no members of its own.
 */
package com.cyrivo.earth.monki.business.response

import com.cyrivo.earth.business.BusinessResponse
import com.cyrivo.earth.monki.business.bean.DoraCourseInfoBean

class ChattingDetailResponse : BusinessResponse<DoraCourseInfoBean>()
