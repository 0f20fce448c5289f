/*
 * Shows balance-loading errors as a toast only; unlike the payment consumers, nothing is logged.
 */
package com.welreno.ydlcommon.pay

import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.remind.ToastHelper

class PayActivityBalanceLoadErrorConsumer internal constructor():ThrowableConsumer() {
    override fun accept(msg:String ) {
        ToastHelper.show(msg)
    }
}
