/*
 * Implements IFMRouter by sending detail-screen intent creation to FMDetailActivity and player
 * queries and shutdown to the MyPlayer singleton. Every method first asks PatchProxy, with the
 * companion's changeQuickRedirect, whether it supports the call, and if so returns the dispatched
 * result instead of running its own body. getFmId and isPlaying assume MyPlayer.getInstance() is
 * non-null and throw a NullPointerException otherwise. closePlayer touches the instance only after
 * MyPlayer.isStart() reports true.
 */
package com.welreno.fm.router

import android.app.Activity
import android.content.Intent

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.fm.FMDetailActivity
import com.welreno.fm.oldplayer.MyPlayer
import com.welreno.router.fm.IFMRouter

class FmRouterImp : IFMRouter {

    companion object {
        /**
         * It is kept in the companion, so one value serves all instances of this router and every
         * method reads it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun fmDetailIntent(activity: Activity, id: Int): Intent {
        if (PatchProxy.isSupport(arrayOf<Any?>(activity, id), this, changeQuickRedirect, false, 3115, arrayOf<Class<*>?>(Activity::class.java, Int::class.javaPrimitiveType), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(activity, id), this, changeQuickRedirect, false, 3115, arrayOf<Class<*>?>(Activity::class.java, Int::class.javaPrimitiveType), Intent::class.java) as Intent
        }
        return FMDetailActivity.newIntent(activity, id)
    }

    /**
     * Forwards isSplash to FMDetailActivity.newIntent. true becomes splashFlag 1 and false becomes
     * 0, and that byte, not the Boolean, goes into the PatchProxy argument array.
     */
    override fun fmDetailIntent(activity: Activity, id: Int, isSplash: Boolean): Intent {
        // the patch layer receives booleans as a byte flag
        val splashFlag: Byte = if (isSplash) 1 else 0
        if (PatchProxy.isSupport(arrayOf<Any?>(activity, id, splashFlag), this, changeQuickRedirect, false, 3116, arrayOf<Class<*>?>(Activity::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(activity, id, splashFlag), this, changeQuickRedirect, false, 3116, arrayOf<Class<*>?>(Activity::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Intent::class.java) as Intent
        }
        return FMDetailActivity.newIntent(activity, id, isSplash)
    }

    override fun getFmId(): Int {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 3117, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)) {
            return (PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 3117, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType) as Int)
        }
        return MyPlayer.getInstance()!!.fmId
    }

    override fun closePlayer() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 3118, arrayOf<Class<*>?>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 3118, arrayOf<Class<*>?>(), Void.TYPE)
            return
        }
        // The guard makes this a no-op when MyPlayer.isStart() is false. getInstance()!! is
        // dereferenced to release the media only after isStart() is true.
        if (MyPlayer.isStart()) {
            MyPlayer.getInstance()!!.releaseMedia()
        }
    }

    override fun isPlaying(): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 3119, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)) {
            return (PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 3119, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType) as Boolean)
        }
        return MyPlayer.getInstance()!!.isPlaying
    }
}
