package com.welreno.im

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.auth.LoginInfo

/**
 * Login callback whose body only consults PatchProxy, so without an installed patch the result is
 * ignored.
 */
class ImApplicationLoginResultCallback : RequestCallbackWrapper<LoginInfo>() {

    override fun onResult(code: Int, result: LoginInfo?, exception: Throwable?) {
        // Method id 4500 plus the exact parameter types select the patch; both must match the
        // signature.
        if (PatchProxy.isSupport(arrayOf<Any?>(code, result, exception), this, changeQuickRedirect, false, 4500, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, LoginInfo::class.java, Throwable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(code, result, exception), this, changeQuickRedirect, false, 4500, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, LoginInfo::class.java, Throwable::class.java), Void.TYPE)
            return
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
