/*
 * Single access point that hands out the common module's three data layers: the in-memory store,
 * the preference-backed settings and the HTTP client, each as its implementation's shared
 * instance. Every getter first asks PatchProxy whether the installed redirect takes over that
 * method. It returns the singleton only when no redirect is set or the redirect declines.
 */
package com.welreno.ydlcommon.data

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.base.BaseDataManager
import com.welreno.ydlcommon.http.YdlCommonHttp
import com.welreno.ydlcommon.http.YdlCommonHttpImpl

object YdlDataManager : BaseDataManager<YdlRam, YdlLocal, YdlCommonHttp> {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    // ram
    override fun getRam(): YdlRam {
        val patch = changeQuickRedirect
        // The same method id and type arguments go to both isSupport and accessDispatch. With
        // changeQuickRedirect null, the check short-circuits and YdlRamImpl.instance is returned.
        return if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9021, arrayOf<java.lang.Class<*>>(), YdlRam::class.java)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9021, arrayOf<java.lang.Class<*>>(), YdlRam::class.java) as YdlRam
        } else YdlRamImpl.instance

    }

    // local
    override fun getLocal(): YdlLocal {
        val patch = changeQuickRedirect
        return if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9022, arrayOf<java.lang.Class<*>>(), YdlLocal::class.java)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9022, arrayOf<java.lang.Class<*>>(), YdlLocal::class.java) as YdlLocal
        } else YdlLocalImpl.instance

    }

    // http
    override fun getHttp(): YdlCommonHttp {
        val patch = changeQuickRedirect
        return if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9023, arrayOf<java.lang.Class<*>>(), YdlCommonHttp::class.java)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9023, arrayOf<java.lang.Class<*>>(), YdlCommonHttp::class.java) as YdlCommonHttp
        } else YdlCommonHttpImpl.instance

    }
}
