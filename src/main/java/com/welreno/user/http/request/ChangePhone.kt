package com.welreno.user.http.request

/**
 * 修改手机号: the new number with its country code and the SMS code sent to it.
 */
data class ChangePhone(val country_code: String, val vcode: String, val userName: String)
