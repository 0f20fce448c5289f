package com.welreno.user.safePrivate

import android.view.View
import com.welreno.user.ui.InputPhoneActivity

/**
 * Turns the gesture toggle off before starting phone binding, so the switch does not stay on.
 */
class PrivacyActivityInitOnToggleClosure3x2(private val closure: PrivacyActivityInitClosure3) : View.OnClickListener {
    override fun onClick(v: View) {
        closure.activity.handToggle?.setToggleOff()
        InputPhoneActivity.start(closure.activity.mContext,"wxbind",null,false)
    }

}
