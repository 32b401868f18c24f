/*
 * Singleton that extends ResponseCode with extra integer codes; two different values, 5000 and 93,
 * both mark an invalid token.
 */
package com.cyrivo.earth.monki.business.response

import com.cyrivo.earth.net.ResponseCode

object DoraResponseCode : ResponseCode() {

    /*Token无效 ---> 5000*/
    const val TOKEN_INVALID = 5000

    /*Token无效 ---> 93*/
    const val TOKEN_INVALID2 = 93

    /*会话无效 ---> 88*/
    const val IMPROPER_SESSION = 88

    /*回答异常 ---> 91*/
    const val IMPROPER_ANSWER = 91

    /*阿达币余额不足 ---> 97*/
    const val COIN_BALANCE_SCARCE = 97

}
