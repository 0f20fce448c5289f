package com.welreno.ydlcommon.http

/**
 * An answer of the server whose code is not 0; the message is the server's.
 */
class ApiThrowable(msg: String?) : Throwable(msg)
