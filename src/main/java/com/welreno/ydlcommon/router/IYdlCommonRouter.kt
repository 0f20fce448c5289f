/*
 * Declares what the common module needs from the app that hosts it: login state, uid, token and
 * user info, unread state, starting screens such as main, privacy and login, and web-view click
 * listeners for H5 pages. One implementation is registered with YdlCommonRouterManager and fetched
 * from there.
 */
package com.welreno.ydlcommon.router

import android.app.Activity
import android.content.Context
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.h5.TellData
import com.welreno.ydlcommon.h5.WebViewClientClickListener

interface IYdlCommonRouter {
    val isLogin:Boolean
    fun getUid():Int
    /**
     * accessToken and getUserInfo may return null, so callers must check both before use.
     */
    val accessToken:String?
    fun getUserInfo():YdlUserInfo?
    val isHasUnread :Boolean
    fun startPrivacy(context: Context)
    fun startP2PXiaoYi(context: Context)
    fun cleanUnReadNum()
    fun startPublishTrend(activity: NewH5Activity, url: String, cover: String, title: String)
    fun startMain(activity: Activity, isSplashActivity: Boolean)
    fun startMain(context: Context, selectTab: Int, trend_tap: String?)
    fun errorAgainTime(): Long
    fun safeTipViewGone():Boolean
    fun startChooseLoginWay(activity: NewH5Activity)
    fun setTrendsSafeTip(status:Boolean)
    fun getH5WebListener(activity: NewH5Activity, tellData: TellData)  : WebViewClientClickListener
    fun getDiscoveryWebListener(activity: Activity) : WebViewClientClickListener
    fun setMoreService(context: Context)
}
