/*
 * Paid and free Tok counts; the total sums them, e.g. 5 tok and 3 freeTok give 8.
 */
package com.cyrivo.earth.monki.business.bean

import com.cyrivo.earth.business.BusinessBean

class TokInfoBean : BusinessBean() {
    var tok = 0 //Tok数
    var freeTok = 0 //免费Tok数

    fun getTotalTok(): Int {
        return tok + freeTok
    }
}
