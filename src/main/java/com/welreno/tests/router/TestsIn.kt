package com.welreno.tests.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welreno.router.RouterManager
import com.welreno.router.im.IMRequestCallback

/**
 * The tests module's one entry to the other modules' routers, so it needs no direct link to them.
 */
object TestsIn {
    // USER
    fun isLogin() = RouterManager.getUserRouter()?.isLogin() ?: false

    /**
     * This is null when no user router is registered, and callers must handle that; isLogin reads
     * as logged out in the same case. The IM call below uses getImRouter() without a null check.
     */
    fun loginWayIntent(context: Context): Intent? = RouterManager.getUserRouter()?.loginWayIntent(context)

    // DYNAMIC
    fun publishTrendIntent(activity: Activity, url: String, cover: String, title: String): Intent? =
            RouterManager.getDynamicRouter()?.publishTrendIntent(activity, url, cover, title)

    // IM：把测试结果发送给专家
    fun sendTestResultMessage(uid: String, content: String, title: String?, head: String?, url: String?,
                              id: Int, share_url: String?, callback: IMRequestCallback<in Void>) =
            RouterManager.getImRouter().sendTestResultMessage(uid, content, title, head, url, id, share_url, callback)
}
