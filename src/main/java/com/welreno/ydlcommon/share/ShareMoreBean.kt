/*
 * Holds one extra share-menu entry: an image resource id, an action name and an optional
 * ShareMoreAction to run, each readable and replaceable after construction.
 */
package com.welreno.ydlcommon.share

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ShareMoreBean(private var imageResId: Int, actionName: String, private var shareMoreAction: ShareMoreAction?) {
   
    var actionName: String = actionName
        get() = field
        set(value) {
            // Setting actionName first asks PatchProxy.isSupport about redirect 9401; if one
            // exists, accessDispatch handles the value and this body leaves the field unchanged.
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 9401, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 9401, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }

    fun getImageResId(): Int {
        return imageResId
    }

    fun setImageResId(imageResId: Int) {
        this.imageResId = imageResId
    }

    fun getShareMoreAction(): ShareMoreAction? {
        return shareMoreAction
    }

    /**
     * Null is accepted, leaving the entry with no action.
     */
    fun setShareMoreAction(shareMoreAction: ShareMoreAction?) {
        this.shareMoreAction = shareMoreAction
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
