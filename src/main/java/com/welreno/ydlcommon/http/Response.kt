package com.welreno.ydlcommon.http

/**
 * A server answer without data: code 0 is success, msg says why not.
 */
open class Response<T> {
    /**
     * Defaults to 0, so a body without a code reads as success.
     */
    var code: Int = 0
    var status: Int = 0
    var msg: String? = null
    var data: T? = null
}
