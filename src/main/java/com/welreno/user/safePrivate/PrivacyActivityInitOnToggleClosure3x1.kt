package com.welreno.user.safePrivate

import android.view.View

/**
 * Resets the gesture toggle off, undoing a tap the user declined.
 */
class PrivacyActivityInitOnToggleClosure3x1(private val closure: PrivacyActivityInitClosure3) : View.OnClickListener {
    override fun onClick(v: View) {
        closure.activity.handToggle?.setToggleOff()
    }

}
