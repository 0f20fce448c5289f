/*
 * Exposes the login state and two navigation intents to the FM module by looking up the user and
 * app routers on RouterManager at each call. Each method first hands the call to PatchProxy with
 * the shared changeQuickRedirect, and returns the dispatched result when isSupport reports true.
 * Otherwise it delegates, and a missing router gives false or null instead of an exception.
 */
package com.welreno.fm.router

import android.app.Activity
import android.content.Intent

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.router.RouterManager

object FMIn {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun isLogin(): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 3112, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)) {
            return (PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 3112, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType) as Boolean)
        }
        return RouterManager.getUserRouter()?.isLogin() ?: false
    }

    fun mainIntent(activity: Activity): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 3113, arrayOf<Class<*>?>(Activity::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 3113, arrayOf<Class<*>?>(Activity::class.java), Intent::class.java) as Intent?
        }
        return RouterManager.getAppRouter()?.mainIntent(activity)
    }

    fun loginWayIntent(activity: Activity): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 3114, arrayOf<Class<*>?>(Activity::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 3114, arrayOf<Class<*>?>(Activity::class.java), Intent::class.java) as Intent?
        }
        return RouterManager.getUserRouter()?.loginWayIntent(activity)
    }
}
