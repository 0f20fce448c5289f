package com.welreno.user.http.request

/**
 * 绑定微信: the WeChat openid and unionid of the signed-in user.
 */
data class BindWX(val openid: String, val unionid: String)
