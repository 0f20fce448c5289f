/*
 * A click listener that clears the hand password. It hides the activity's update row, stores an
 * empty hand password through FingerPrintUtil, and passes the on flag given at construction to
 * BuryPointEventManager.GestureClick.
 */
package com.jalvitra.welreno.safePrivate

import android.view.View

import com.jalvitra.welreno.manager.BuryPointEventManager
import com.jalvitra.welreno.manager.FingerPrintUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PrivacyActivityInitOnToggleClosure3x4(private val owner: PrivacyActivityInitClosure3, private val on: Boolean) : View.OnClickListener {

    override fun onClick(view: View) {
        if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 4721, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 4721, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        // Hiding the row here matches what setStatus does when no hand password is stored, so the
        // screen is consistent before the next resume.
        owner.privacyActivity.lin_update?.visibility = View.GONE
        FingerPrintUtil.instance().setHandPassword("")
        BuryPointEventManager.GestureClick(on)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
