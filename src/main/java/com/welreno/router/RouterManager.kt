/*
 * Keeps one router per module in a process-wide map. Modules add theirs through registerRouter,
 * and callers fetch them with the typed getters, which look up the fixed key and cast the result
 * to that module's interface. A module must register before any getter for its key is called.
 */
package com.welreno.router

import com.welreno.router.app.IAppRouter
import com.welreno.router.consultant.IConsultantRouter
import com.welreno.router.course.ICourseRouter
import com.welreno.router.dynamic.IDynamicRouter
import com.welreno.router.fm.IFMRouter
import com.welreno.router.iRouter.BaseRouter
import com.welreno.router.im.IIMRouter
import com.welreno.router.phoneCall.IPhoneCallRouter
import com.welreno.router.tests.ITestsRouter
import com.welreno.router.user.IUserRouter

object RouterManager{
    /**
     * Holds one router per key. A plain HashMap has no locking, so registration and lookups share
     * it unguarded.
     */
    private val routerMap = HashMap<RouterEnum, BaseRouter>()

    /**
     * 注册一个router
     */
    fun registerRouter(router: BaseRouter, moudleEnum: RouterEnum) {
        // Registering again under the same key replaces the earlier router. The router must
        // implement the interface that key's getter casts to.
        routerMap.put(moudleEnum, router)
    }

    /**
     * 获取用户模块router
     */
    fun getUserRouter(): IUserRouter? = routerMap.get(RouterEnum.USER) as IUserRouter

    /**
     * 获取聊天模块router
     */
    fun getImRouter() = routerMap.get(RouterEnum.IM) as IIMRouter

    /**
     * 获取课程模块router
     */
    fun getCourseRouter(): ICourseRouter? = routerMap.get(RouterEnum.COURSE) as ICourseRouter

    /**
     * 获取咨询师模块router
     */
    fun getConsultantRouter(): IConsultantRouter? = routerMap.get(RouterEnum.CONSULTANT) as IConsultantRouter

    /**
     * 获取动态模块router
     */
    fun getDynamicRouter(): IDynamicRouter? = routerMap.get(RouterEnum.DYNAMIC) as IDynamicRouter

    /**
     * FM模块router
     */
    fun getFMRouter(): IFMRouter? = routerMap.get(RouterEnum.FM) as IFMRouter

    /**
     * 电话模块router
     */
    fun getPhoneCallRouter(): IPhoneCallRouter? = routerMap.get(RouterEnum.PHONECALL) as IPhoneCallRouter

    /**
     * 测试模块router
     */
    fun getTestsRouter(): ITestsRouter? = routerMap.get(RouterEnum.TESTS) as ITestsRouter

    /**
     * App模块router
     */
    fun getAppRouter(): IAppRouter? = routerMap.get(RouterEnum.APP) as IAppRouter
}
