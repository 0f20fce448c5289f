/*
 * ThrowableConsumer subclass whose accept(String) shows the message it receives through
 * ToastHelper.show. The patch check reads the companion field, so all instances share one
 * changeQuickRedirect.
 */
package com.welreno.user.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.remind.ToastHelper

/**
 * The internal constructor limits creation to this module.
 */
class SmsLoginActivityVCodeErrorConsumer internal constructor() : ThrowableConsumer() {
    override fun accept(msg: String) {
        if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 2568, arrayOf<Class<*>>(String::class.java), Void.TYPE)) PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 2568, arrayOf<Class<*>>(String::class.java), Void.TYPE) else ToastHelper.show(msg)
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
