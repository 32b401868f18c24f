/*
 * Response type whose payload is a ChattingListBean, with no added members.
 */
package com.cyrivo.earth.monki.business.response

import com.cyrivo.earth.business.BusinessResponse
import com.cyrivo.earth.monki.business.bean.ChattingListBean

class ChattingListResponse : BusinessResponse<ChattingListBean>()
