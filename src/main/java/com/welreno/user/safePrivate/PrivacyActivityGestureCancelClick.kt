/*
 * Click handler that only switches the gesture toggle back off, through the toggle listener's
 * activity.
 */
package com.welreno.user.safePrivate

import android.view.View

class PrivacyActivityGestureCancelClick(private val toggleListener: PrivacyActivityGestureToggleListener) : View.OnClickListener {
    override fun onClick(v: View) {
        toggleListener.activity.handToggle?.setToggleOff()
    }

}
