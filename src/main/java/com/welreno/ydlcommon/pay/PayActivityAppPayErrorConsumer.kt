/*
 * Handles a failed app payment by showing the message as a toast and writing it to the log.
 */
package com.welreno.ydlcommon.pay

import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.remind.ToastHelper

class PayActivityAppPayErrorConsumer internal constructor(): ThrowableConsumer (){
    override fun accept(msg: String) {
        ToastHelper.show(msg)
        // This writes the same prefixed log line as the balance-payment consumer.
        LogHelper.getInstance().writeLogSync("支付失败：$msg")
    }
}
