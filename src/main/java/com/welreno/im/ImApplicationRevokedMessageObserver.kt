package com.welreno.im

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.session.helper.MessageHelper
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Passes revoked messages on to MessageHelper.
 */
class ImApplicationRevokedMessageObserver : Observer<IMMessage> {
    override fun onEvent(message: IMMessage?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(message), this, changeQuickRedirect, false, 4508, arrayOf<Class<*>>(IMMessage::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(message), this, changeQuickRedirect, false, 4508, arrayOf<Class<*>>(IMMessage::class.java), Void.TYPE)
            return
        }
        // A null event is dropped without calling MessageHelper.
        if (message != null) {
            MessageHelper.getInstance().onRevokeMessage(message)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
