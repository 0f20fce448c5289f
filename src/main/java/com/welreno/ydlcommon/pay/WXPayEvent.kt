/*
 * Carries a WeChat payment PayStatus over RxBus to wxPay's subscriber.
 */
package com.welreno.ydlcommon.pay

data class WXPayEvent(val status: PayStatus)
