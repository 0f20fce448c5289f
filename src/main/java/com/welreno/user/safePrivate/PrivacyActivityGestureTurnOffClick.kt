/*
 * Click handler that clears the stored gesture password, hides the reset-password row and records
 * the toggle value for analytics.
 */
package com.welreno.user.safePrivate

import android.view.View
import com.welreno.ydlcommon.event.BuryPointEventManager

class PrivacyActivityGestureTurnOffClick(private val toggleListener: PrivacyActivityGestureToggleListener, private val on: Boolean) : View.OnClickListener {
    override fun onClick(v: View) {
        toggleListener.activity.lin_update?.visibility = View.GONE
        // An empty string is the no-password value that setStatus checks.
        FingerPrintUtil.instance().setHandPassword("")
        //数据埋点
        BuryPointEventManager.GestureClick(on)
    }
}
