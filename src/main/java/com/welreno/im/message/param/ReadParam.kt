/*
 * Wraps one integer type, and equality and hash come from that field.
 */
package com.welreno.im.message.param

data class ReadParam(val type: Int)
