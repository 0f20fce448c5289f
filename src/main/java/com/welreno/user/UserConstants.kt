/*
 * Holds constants for the user module: a timing value, a red-packet registration flag key, and
 * action strings for the account flows.
 */
package com.welreno.user

object UserConstants {
    const val MIN_GET_CODE_TIME = 60
    //是否从红包入口注册
    const val IS_REGISTER_FROM_PACKET = "isRegisterFromRedPacket"

    //注册
    const val REGISTER_ACTION = "register"
    //登录
    const val SIGNIN_ACTION = "signin"
    //忘记密码
    const val FORGET_ACTION = "forget"
    //修改密码
    const val CHANGE_ACTION = "change"
    //微信绑定
    const val BIND_PHONE_ACTION = "wxbind"
}
