/*
 * Bundles one Alipay order's text, price and account settings for RxPay.aliPay.
 */
package com.welreno.ydlcommon.pay

data class AliPayBean(
    val name: String,
    val description: String,
    val price: String,
    val orderName: String,
    val aliInfo: AliInfo
)
