package com.jalvitra.welreno.application

import android.app.Application
import com.jalvitra.welreno.JPushManager
import com.welreno.consultant.router.ConsultantRouterImp
import com.welreno.course.router.CourseRouterImp
import com.welreno.fm.router.FmRouterImp
import com.welreno.im.ImApplication
import com.welreno.im.router.IMRouterImp
import com.welreno.phonecall.router.PhoneCallImp
import com.welreno.router.RouterEnum
import com.welreno.router.RouterManager
import com.welreno.tests.router.TestsRouterImp
import com.welreno.user.route.UserRouterImp
import com.welreno.ydlcommon.app.YdlCommonApp

/**
 * The app's Application: starts the common module, hands every module its router and starts IM
 * and push.
 */
class YDLApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        YdlCommonApp.initApp(this)
        RouterManager.registerRouter(UserRouterImp(), RouterEnum.USER)
        RouterManager.registerRouter(ConsultantRouterImp(), RouterEnum.CONSULTANT)
        RouterManager.registerRouter(TestsRouterImp(), RouterEnum.TESTS)
        RouterManager.registerRouter(CourseRouterImp(), RouterEnum.COURSE)
        RouterManager.registerRouter(IMRouterImp(), RouterEnum.IM)
        RouterManager.registerRouter(PhoneCallImp(), RouterEnum.PHONECALL)
        RouterManager.registerRouter(FmRouterImp(), RouterEnum.FM)
        ImApplication.init(this)
        JPushManager.init(this)
    }

    companion object {
        @JvmStatic
        lateinit var instance: YDLApplication
            private set
    }
}
