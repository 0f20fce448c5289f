/*
 * Pairs a page value, held as a string, with an integer type.
 */
package com.welreno.im.message.param

data class MsgListParam(val page: String, val type: Int)
