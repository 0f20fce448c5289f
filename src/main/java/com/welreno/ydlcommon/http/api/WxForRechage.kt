/*
 * Wraps a nullable WxOption with the same six nullable string fields as PayDate.Option.
 */
package com.welreno.ydlcommon.http.api

/**
 * Null until set, so check it before reading any WxOption field.
 */
class WxForRechage {
    var option: WxOption? = null

    class WxOption {
        var appid: String? = null
        var timestamp: String? = null
        var noncestr: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var sign: String? = null
    }
}
