/*
 * Gives this module one place to reach other modules' routers through RouterManager, grouped by
 * the module that answers.
 */
package com.welreno.phonecall.router

import android.app.Activity
import android.content.Intent
import com.welreno.router.RouterManager
import com.welreno.router.user.UserResponse

object PhoneCallIn {
    // APP
    fun rechargeIntent(activity: Activity) = RouterManager.getAppRouter()?.rechargeIntent(activity)
    // DYNAMIC
    fun publishTrendIntent(activity: Activity, url: String, cover: String, title: String): Intent? = RouterManager.getDynamicRouter()?.publishTrendIntent(activity, url, cover, title)

    // USER
    fun isLogin() = RouterManager.getUserRouter()?.isLogin() ?: false
    /**
     * Each call is null-safe on the router getter's result, so a null router gives null here, and
     * false for isLogin.
     */
    fun getUserInfo():UserResponse.UserInfo? = RouterManager.getUserRouter()?.getUserInfo()
    fun inputPhoneIntent(activity: Activity, smsAction: String): Intent? = RouterManager.getUserRouter()?.inputPhoneIntent(activity, smsAction)
    fun loginWayIntent(activity: Activity): Intent? = RouterManager.getUserRouter()?.loginWayIntent(activity)
    /**
     * This goes to the App router's myRedPockIntent, not the user router, though it is listed with
     * the user calls.
     */
    fun myRedPacketIntent(activity: Activity) = RouterManager.getAppRouter()?.myRedPockIntent(activity)
}
