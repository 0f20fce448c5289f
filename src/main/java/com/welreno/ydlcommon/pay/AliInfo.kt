/*
 * Immutable Alipay account settings, read from a Recharge and wrapped in AliPayBean.
 */
package com.welreno.ydlcommon.pay

data class AliInfo(
        val alipayPartner: String,
        val alipayKey: String,
        val alipaySellerEmail: String,
        val alipayNotifyUrl: String,
        val alirsakey: String
)
