/*
 * Login state, uid, token and user info all come from AppIn, while unread state and the main
 * screen come from MainActivity's static members. Most of the other methods look up a module
 * router in RouterManager. Where that lookup is null-checked, a missing router means nothing
 * happens, or the method returns 0 or false.
 */
package com.jalvitra.welreno.router

import android.app.Activity
import android.content.Context
import com.jalvitra.welreno.MainActivity
import com.jalvitra.welreno.h5.WVClickAbstractListener
import com.welreno.router.RouterManager
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.h5.TellData
import com.welreno.ydlcommon.h5.WebViewClientClickListener
import com.welreno.ydlcommon.router.IYdlCommonRouter
import com.welreno.ydlcommon.router.YdlUserInfo

/**
 * The app's side of the common module's router: login state, the main screen and the H5 link
 * handlers, each handed on to the module that owns it.
 */
class YdlCommonRouteImpl : IYdlCommonRouter {
    override val isLogin: Boolean
        get() = AppIn.isLogin()

    /**
     * A uid that is missing or is not a whole number, such as "" or "12a", gives 0.
     */
    override fun getUid(): Int = AppIn.getUserInfo()?.uid?.toIntOrNull() ?: 0

    override val accessToken: String?
        get() = AppIn.getUserResponse()?.accessToken

    override fun getUserInfo(): YdlUserInfo? {
        val response = AppIn.getUserResponse() ?: return null
        // Returns null when AppIn holds no user response. A null uid, token or hxpwd becomes an
        // empty string, so the YdlUserInfo never holds nulls.
        return YdlUserInfo(response.uid ?: "", response.accessToken ?: "", response.hxpwd ?: "")
    }

    override val isHasUnread: Boolean
        get() = MainActivity.isHasUnread

    override fun startPrivacy(context: Context) {
        // The context must be an Activity, or the cast throws ClassCastException. Nothing starts
        // when AppIn returns no intent.
        AppIn.privacyIntent(context as Activity)?.let { context.startActivity(it) }
    }

    override fun startP2PXiaoYi(context: Context) {
        RouterManager.getImRouter().startP2PXiaoYi(context)
    }

    override fun cleanUnReadNum() {
        RouterManager.getAppRouter()?.cleanUnReadnum()
    }

    override fun startPublishTrend(activity: NewH5Activity, url: String, cover: String, title: String) {
        RouterManager.getDynamicRouter()?.publishTrendIntent(activity, url, cover, title)?.let { activity.startActivity(it) }
    }

    override fun startMain(activity: Activity, isSplashActivity: Boolean) {
        // The flag is set first, so it is in place before MainActivity.start runs.
        MainActivity.isSplashActivity = isSplashActivity
        MainActivity.start(activity)
    }

    override fun startMain(context: Context, selectTab: Int, trend_tap: String?) {
        MainActivity.start(context, selectTab, trend_tap)
    }

    /**
     * With no user router registered, this method and safeTipViewGone give 0 and false.
     */
    override fun errorAgainTime(): Long = RouterManager.getUserRouter()?.errorAgainTime() ?: 0

    override fun safeTipViewGone(): Boolean = RouterManager.getUserRouter()?.safeTipViewGone() ?: false

    override fun startChooseLoginWay(activity: NewH5Activity) {
        RouterManager.getUserRouter()?.loginWayIntent(activity)?.let { activity.startActivity(it) }
    }

    override fun setTrendsSafeTip(status: Boolean) {
        RouterManager.getUserRouter()?.setTrendsSafeTip(status)
    }

    /**
     * Each call builds a new listener bound to this page and its TellData.
     */
    override fun getH5WebListener(activity: NewH5Activity, tellData: TellData): WebViewClientClickListener =
            YdlCommonRouteImplListenTelWebListener(activity, tellData, activity)

    override fun getDiscoveryWebListener(activity: Activity): WebViewClientClickListener = WVClickAbstractListener(activity)

    /**
     * The "more" menu's service entry opens the customer-service chat.
     */
    override fun setMoreService(context: Context) {
        startP2PXiaoYi(context)
    }
}
