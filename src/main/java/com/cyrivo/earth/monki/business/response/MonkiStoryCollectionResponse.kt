/*
 * Response type whose payload is a MonkiStoryCollectionBean, with no added members.
 */
package com.cyrivo.earth.monki.business.response

import com.cyrivo.earth.business.BusinessResponse
import com.cyrivo.earth.monki.business.bean.MonkiStoryCollectionBean

class MonkiStoryCollectionResponse : BusinessResponse<MonkiStoryCollectionBean>()
