/*
 * Holds the result of submitting an order: money and succ stay strings, while doctor_uid and toUid
 * default to 0.
 */
package com.welreno.ydlcommon.pay.model

class SubmitOrderResponse {

    /**
     * orderId : YDL-A0003-1553569493-3.00-xGpiTA
     * money : 3.00
     * payId : 162
     * doctor_uid : 3
     * succ : 1
     * toUid : 7
     */

    var orderId: String? = null
    var money: String? = null
    var payId: String? = null
    var doctor_uid: Int = 0
    var succ: String? = null
    var toUid: Int = 0
}
