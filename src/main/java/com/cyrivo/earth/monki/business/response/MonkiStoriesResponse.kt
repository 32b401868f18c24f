/*
 * Response type whose payload is a java.util.ArrayList of MonkiStoryBean rather than a single
 * bean.
 */
package com.cyrivo.earth.monki.business.response

import com.cyrivo.earth.business.BusinessResponse
import com.cyrivo.earth.monki.business.bean.MonkiStoryBean
import java.util.ArrayList

class MonkiStoriesResponse:BusinessResponse<ArrayList<MonkiStoryBean>>()
