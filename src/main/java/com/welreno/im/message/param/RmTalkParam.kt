package com.welreno.im.message.param

/**
 * Removes the conversation with toUid from the message list.
 */
data class RmTalkParam(val toUid: String)
