package com.welreno.ydlcommon.http

/**
 * An error raised by the app itself whose message is shown to the user as it is.
 */
class CustomThrowable(msg: String?) : Throwable(msg)
