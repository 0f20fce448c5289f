/*
 * Click handler that turns the gesture toggle back off and opens the phone input screen in wxbind
 * mode.
 */
package com.welreno.user.safePrivate

import android.view.View
import com.welreno.user.ui.InputPhoneActivity

class PrivacyActivityGestureBindPhoneClick(private val toggleListener: PrivacyActivityGestureToggleListener) : View.OnClickListener {
    override fun onClick(v: View) {
        toggleListener.activity.handToggle?.setToggleOff()
        InputPhoneActivity.start(toggleListener.activity.mContext,"wxbind",null,false)
    }

}
