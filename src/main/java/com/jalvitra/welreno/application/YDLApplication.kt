/*
 * Runs once when the process starts. onCreate records the instance, starts the common module with
 * its router, registers one router per module with RouterManager under its RouterEnum key, and
 * only then starts IM and push. The companion gives Java and Kotlin callers the instance and the
 * IM notification settings.
 */
package com.jalvitra.welreno.application

import android.app.Application
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.jalvitra.welreno.JPushManager
import com.jalvitra.welreno.router.AppRouterImpl
import com.jalvitra.welreno.router.YdlCommonRouteImpl
import com.welreno.consultant.router.ConsultantRouterImp
import com.welreno.course.router.CourseRouterImp
import com.welreno.dynamic.router.DynamicRouterImp
import com.welreno.fm.router.FmRouterImp
import com.welreno.im.ImApplication
import com.welreno.im.router.IMRouterImp
import com.welreno.phonecall.router.PhoneCallImp
import com.welreno.router.RouterEnum
import com.welreno.router.RouterManager
import com.welreno.tests.router.TestsRouterImp
import com.welreno.user.route.UserRouterImp
import com.welreno.ydlcommon.app.YdlCommonApp
import com.welreno.ydlcommon.router.YdlCommonRouterManager

/**
 * The app's Application: starts the common module, hands every module its router and starts IM
 * and push.
 */
class YDLApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, because reading the lateinit instance any earlier throws
        // UninitializedPropertyAccessException.
        instance = this
        YdlCommonApp.initApp(this)
        YdlCommonRouterManager.initYdlCommonRoute(YdlCommonRouteImpl())
        // Each call pairs one implementation with its RouterEnum key. Lookups such as
        // getUserRouter and getDynamicRouter in YdlCommonRouteImpl reach the router registered
        // under that key.
        RouterManager.registerRouter(AppRouterImpl(), RouterEnum.APP)
        RouterManager.registerRouter(UserRouterImp(), RouterEnum.USER)
        RouterManager.registerRouter(ConsultantRouterImp(), RouterEnum.CONSULTANT)
        RouterManager.registerRouter(TestsRouterImp(), RouterEnum.TESTS)
        RouterManager.registerRouter(CourseRouterImp(), RouterEnum.COURSE)
        RouterManager.registerRouter(DynamicRouterImp(), RouterEnum.DYNAMIC)
        RouterManager.registerRouter(IMRouterImp(), RouterEnum.IM)
        RouterManager.registerRouter(PhoneCallImp(), RouterEnum.PHONECALL)
        RouterManager.registerRouter(FmRouterImp(), RouterEnum.FM)
        // IM starts only after every registration above, and push starts last.
        ImApplication.init(this)
        JPushManager.init(this)
    }

    companion object {
        @JvmStatic
        lateinit var instance: YDLApplication
            private set

        /** The IM notification settings, which the notification settings page changes. */
        @JvmStatic
        fun getConfig(): StatusBarNotificationConfig = ImApplication.config
    }
}
