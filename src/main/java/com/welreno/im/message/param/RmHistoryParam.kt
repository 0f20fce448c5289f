package com.welreno.im.message.param

/**
 * The conversation with toUid; type 1 is a one-to-one chat.
 */
data class RmHistoryParam(val toUid: String, val type: Int)
