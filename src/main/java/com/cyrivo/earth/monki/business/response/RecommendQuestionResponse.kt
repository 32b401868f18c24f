/*
 * Response type whose payload is a RecommendQuestionBean, with no added members.
 */
package com.cyrivo.earth.monki.business.response

import com.cyrivo.earth.business.BusinessResponse
import com.cyrivo.earth.monki.business.bean.RecommendQuestionBean

class RecommendQuestionResponse : BusinessResponse<RecommendQuestionBean>()
