/*
 * A click listener that turns the activity's fingerToggle off, reaching the activity through
 * owner.privacyActivity. If PatchProxy.isSupport reports a redirect, accessDispatch handles the
 * click instead and the toggle is left unchanged.
 */
package com.jalvitra.welreno.safePrivate

import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PrivacyActivityInitOnToggleClosure3x1(private val owner: PrivacyActivityInitClosure3) : View.OnClickListener {

    override fun onClick(view: View) {
        if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 4718, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 4718, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        owner.privacyActivity.fingerToggle?.setToggleOff()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
