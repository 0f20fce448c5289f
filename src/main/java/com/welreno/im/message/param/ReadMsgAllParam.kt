package com.welreno.im.message.param

/**
 * type 0 marks every message read.
 */
data class ReadMsgAllParam(val type: Int)
