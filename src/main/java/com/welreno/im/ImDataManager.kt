/*
 * Exposes the shared ImHttp client through a computed getter. Each read first asks PatchProxy
 * whether to dispatch using changeQuickRedirect and returns that result if so; otherwise it
 * returns ImHttpImpl.instance.
 */
package com.welreno.im

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.im.http.ImHttp
import com.welreno.im.http.ImHttpImpl

object ImDataManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The getter is not cached, so the PatchProxy check runs again on every access.
     */
    val http: ImHttp
        get() = if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4531, arrayOf<Class<*>>(), ImHttp::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4531, arrayOf<Class<*>>(), ImHttp::class.java) as ImHttp
        } else ImHttpImpl.instance
}
