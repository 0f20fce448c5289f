/*
 * Implements the NIM SDK's RequestCallback for login results; success only writes a debug log
 * entry, after PatchProxy has had the chance to hand the call to a patch held in
 * changeQuickRedirect.
 */
package com.welreno.im.router

import android.util.Log
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo

class ImInLoginResultCallback : RequestCallback<LoginInfo> {

    override fun onSuccess(param: LoginInfo?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(param), this, changeQuickRedirect, false, 4602, arrayOf<Class<*>>(LoginInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(param), this, changeQuickRedirect, false, 4602, arrayOf<Class<*>>(LoginInfo::class.java), Void.TYPE)
        } else {
            Log.d("", "")
        }
    }

    override fun onFailed(code: Int) {

    }

    override fun onException(exception: Throwable?) {

    }

    companion object {

        /**
         * Shared by all instances; while it is null, onSuccess stays on its logging branch.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
