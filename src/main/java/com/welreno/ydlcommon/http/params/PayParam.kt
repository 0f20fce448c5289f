/*
 * Pairs a payId with a type; each nested subclass fixes type as "wxapp" or "aliapp".
 */
package com.welreno.ydlcommon.http.params

/**
 * The base payId is a plain parameter, so only the subclasses expose it.
 */
open class PayParam(payId: String, val type: String) {
    data class WxPayParam(val payId: String) : PayParam(payId, "wxapp")
    data class AliPayParam(val payId: String) : PayParam(payId, "aliapp")
}
