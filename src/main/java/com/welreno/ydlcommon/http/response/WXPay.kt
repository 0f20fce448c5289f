/*
 * Response wrapping one nested WXOption, whose six fields are all held as Strings, timestamp
 * included.
 */
package com.welreno.ydlcommon.http.response

data class WXPay(val option: WXOption) {
    data class WXOption(
        val appid: String, val timestamp: String,
        val noncestr: String, val partnerid: String,
        val prepayid: String, val sign: String
    )
}
