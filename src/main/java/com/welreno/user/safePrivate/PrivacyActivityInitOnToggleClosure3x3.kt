package com.welreno.user.safePrivate

import android.view.View

/**
 * Restores the gesture toggle to on, undoing an off tap the user cancelled.
 */
class PrivacyActivityInitOnToggleClosure3x3(private val closure: PrivacyActivityInitClosure3) : View.OnClickListener {
    override fun onClick(v: View) {
        closure.activity.handToggle?.setToggleOn()
    }
}
