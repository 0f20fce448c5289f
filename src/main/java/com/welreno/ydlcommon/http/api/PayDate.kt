/*
 * Wraps a nullable nested Option whose six nullable string fields stay null until they are
 * assigned.
 */
package com.welreno.ydlcommon.http.api

class PayDate {
    /**
     * Null until set, so check it before reading any Option field.
     */
    var option: Option? = null

    class Option {
        var appid: String? = null
        var timestamp: String? = null
        var noncestr: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var sign: String? = null
    }
}
