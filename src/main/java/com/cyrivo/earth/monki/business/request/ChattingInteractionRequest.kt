/*
 * Request holding a query string and a nullable conversation id.
 */
package com.cyrivo.earth.monki.business.request

import com.cyrivo.earth.business.BusinessRequest

class ChattingInteractionRequest(
        var query: String,
    var conversationId: String?
) : BusinessRequest()
