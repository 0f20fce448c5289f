/*
 * Handles a failed balance payment by showing the message as a toast and writing it to the log.
 */
package com.welreno.ydlcommon.pay

import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.remind.ToastHelper

class PayActivityBalancePayErrorConsumer internal constructor() : ThrowableConsumer() {

    override fun accept(msg: String) {
        ToastHelper.show(msg)
        // The prefix and format match the app-payment consumer, so both failures look the same in
        // the log.
        LogHelper.getInstance().writeLogSync("支付失败：$msg")
    }
}
