/*
 * Handles a failed recharge by showing the message as a toast and writing it to the log.
 */
package com.welreno.ydlcommon.pay

import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.remind.ToastHelper

class PayActivityRechargeErrorConsumer internal constructor():ThrowableConsumer() {
    override fun accept(msg: String) {
        ToastHelper.show(msg)
        // Unlike the other consumers, no colon separates the prefix from the message.
        LogHelper.getInstance().writeLogSync("支付失败" + msg)
    }
}
