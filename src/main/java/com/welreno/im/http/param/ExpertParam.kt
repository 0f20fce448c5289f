/*
 * Holds a target user id and a can-talk flag as integers.
 */
package com.welreno.im.http.param

data class ExpertParam(val toUid: Int, val canTalk: Int)
