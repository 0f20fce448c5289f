/*
 * Click handler that turns the activity's gesture toggle back on through the toggle listener.
 */
package com.welreno.user.safePrivate

import android.view.View

class PrivacyActivityGestureKeepOnClick(private val toggleListener: PrivacyActivityGestureToggleListener) : View.OnClickListener {
    override fun onClick(v: View) {
        toggleListener.activity.handToggle?.setToggleOn()
    }
}
