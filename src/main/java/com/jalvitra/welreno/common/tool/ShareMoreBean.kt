/*
 * Holds one extra share entry: an icon resource id, a label, and the action to run on click, which
 * may be null.
 */
package com.jalvitra.welreno.common.tool

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Description:
 * ImageResId 分享的图标 , ActionName 分享的更多内容 , ShareMoreAction
 */
class ShareMoreBean (var imageResId: Int, actionName: String, var shareMoreAction: ShareMoreAction?) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * The constructor value goes straight to the backing field. Only later assignments pass
     * through this setter and its patch hook.
     */
    var actionName: String = actionName
        set(value) {
            if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 4122, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(value), this, changeQuickRedirect, false, 4122, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
            }
        }
}
