package com.welreno.im.message.param

/**
 * Pins (val 1) or unpins (val 0) the conversation with to_uid; act 1 is the pin operation.
 */
data class TopMessageParam(val to_uid: String, val act: Int, val `val`: Int)
