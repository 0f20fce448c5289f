package com.welreno.user.http.request

/**
 * 绑定QQ: the QQ openid of the signed-in user.
 */
data class BindQQ(val openid: String)
