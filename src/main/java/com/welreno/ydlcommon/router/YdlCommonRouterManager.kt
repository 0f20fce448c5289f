/*
 * Holds the one IYdlCommonRouter implementation handed over by the host app, so common code can
 * reach app features through the interface alone. initYdlCommonRoute must run before
 * getYdlCommonRoute, and calling it again replaces the stored router.
 */
package com.welreno.ydlcommon.router

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 *  des: 解耦
 */
object YdlCommonRouterManager {
    /**
     * Reading this lateinit field before initYdlCommonRoute has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ydlCommonRoute:IYdlCommonRouter

    fun initYdlCommonRoute(ydlCommonRoute: IYdlCommonRouter) {
        if(PatchProxy.isSupport(arrayOf(ydlCommonRoute),this,changeQuickRedirect,false,9392, arrayOf(IYdlCommonRouter::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(ydlCommonRoute),this,changeQuickRedirect,false,9392, arrayOf(IYdlCommonRouter::class.java),Void.TYPE)
        }else{
            this.ydlCommonRoute =ydlCommonRoute
        }
    }

    fun getYdlCommonRoute():IYdlCommonRouter =
        if(PatchProxy.isSupport(arrayOf(),this,changeQuickRedirect,false,9393, arrayOf(),IYdlCommonRouter::class.java)){
            PatchProxy.accessDispatch(arrayOf(),this,changeQuickRedirect,false,9393, arrayOf(),IYdlCommonRouter::class.java) as IYdlCommonRouter
        }else{
            ydlCommonRoute
        }
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
