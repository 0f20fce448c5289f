package com.welreno.user.http.request

/**
 * 退出登录; force: 0 normal logout, 1 forced.
 */
data class Logout(val force: Int = 0)
