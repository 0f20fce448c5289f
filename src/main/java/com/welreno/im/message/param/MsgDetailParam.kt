/*
 * Wraps a single string id as a value-compared request parameter.
 */
package com.welreno.im.message.param

data class MsgDetailParam(val id: String)
