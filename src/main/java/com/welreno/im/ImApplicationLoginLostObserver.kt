package com.welreno.im

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.welreno.router.RouterManager
import com.welreno.router.app.IAppRouter
import com.welreno.ydlcommon.event.AccountChangeEvent

/**
 * Watches the IM online status and reports a change of login state.
 */
class ImApplicationLoginLostObserver : Observer<StatusCode> {
    override fun onEvent(code: StatusCode) {
        if (PatchProxy.isSupport(arrayOf<Any>(code), this, changeQuickRedirect, false, 4509, arrayOf<Class<*>>(StatusCode::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(code), this, changeQuickRedirect, false, 4509, arrayOf<Class<*>>(StatusCode::class.java), Void.TYPE)
        } else {
            // Reacts only to states that will not log in again on their own, not to passing
            // disconnects.
            if (code.wontAutoLogin()) {
                val appRouter: IAppRouter? = RouterManager.getAppRouter()
                // Does nothing when no app router is registered.
                appRouter?.ImLoginStatusChange(AccountChangeEvent(1))
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
