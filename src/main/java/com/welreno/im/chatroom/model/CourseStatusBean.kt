package com.welreno.im.chatroom.model

/**
 * A live course's state; 3 means the live has ended.
 */
data class CourseStatusBean(val status: Int)
