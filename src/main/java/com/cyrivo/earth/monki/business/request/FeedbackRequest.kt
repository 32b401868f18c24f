/*
 * Request carrying a single, required feedback content string.
 */
package com.cyrivo.earth.monki.business.request

import com.cyrivo.earth.business.BusinessRequest

class FeedbackRequest(

        /*反馈意见*/
        var content: String

) : BusinessRequest()
