/*
 * A click listener that turns the activity's handToggle back on through owner.privacyActivity,
 * unless PatchProxy redirects the click to accessDispatch first.
 */
package com.jalvitra.welreno.safePrivate

import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PrivacyActivityInitOnToggleClosure3x3(private val owner: PrivacyActivityInitClosure3) : View.OnClickListener {

    override fun onClick(view: View) {
        if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 4720, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 4720, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        // Only the view changes here; nothing is written to FingerPrintUtil, so the next setStatus
        // call sets the toggle from getHandPass() again.
        owner.privacyActivity.handToggle?.setToggleOn()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
