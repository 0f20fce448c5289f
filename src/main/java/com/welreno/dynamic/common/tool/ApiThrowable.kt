/*
 * A Throwable that carries an API error code and status with its message.
 */
package com.welreno.dynamic.common.tool

class ApiThrowable(code: Int, status: Int, msg: String) : Throwable (msg) {

    var code: Int = code

    var status: Int = status
}
