/*
 * Handles a failed verification-code request during withdrawal. The message that ThrowableConsumer
 * passes in is shown with ToastHelper and then written to the log through LogHelper's
 * writeLogSync, with a fixed prefix. Nothing else happens, so the caller's state stays as it was
 * before the request.
 */
package com.jalvitra.welreno.mine

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.remind.ToastHelper

class WithDrawActivityGetCodeErrorConsumer : ThrowableConsumer() {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun accept(msg: String) {
        if (PatchProxy.isSupport(arrayOf(msg),this, changeQuickRedirect,false,781, arrayOf(String::class.java),java.lang.Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msg),this, changeQuickRedirect,false,781, arrayOf(String::class.java),java.lang.Void.TYPE); return;
        }
        ToastHelper.show(msg)
        LogHelper.getInstance().writeLogSync(String.format("获取验证码失败：%s", msg))
    }

}
