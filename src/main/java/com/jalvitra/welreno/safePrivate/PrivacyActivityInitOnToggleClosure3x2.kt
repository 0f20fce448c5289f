/*
 * A click listener that turns the activity's fingerToggle off and then opens InputPhoneActivity
 * with smsAction set to wxbind, reaching the activity through owner.privacyActivity. A redirect
 * reported by PatchProxy sends the click to accessDispatch instead.
 */
package com.jalvitra.welreno.safePrivate

import android.content.Intent
import android.view.View

import com.jalvitra.welreno.user.view.InputPhoneActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PrivacyActivityInitOnToggleClosure3x2(private val owner: PrivacyActivityInitClosure3) : View.OnClickListener {

    override fun onClick(view: View) {
        if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 4719, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 4719, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        // The toggle is switched off before the new screen starts, so it does not show on while
        // the user binds a phone.
        owner.privacyActivity.fingerToggle?.setToggleOff()
        val intent = Intent(owner.privacyActivity.mContext, InputPhoneActivity::class.java)
        intent.putExtra("smsAction", "wxbind")
        owner.privacyActivity.startActivity(intent)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
