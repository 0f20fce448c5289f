/*
 * Closes the safety tip when its button is tapped: it fades the tip out, marks the tip as
 * dismissed through FingerPrintUtil and records a close event for the tip's location.
 */
package com.jalvitra.welreno.safePrivate

import android.view.View

import com.jalvitra.welreno.common.tool.UMEventUtils
import com.jalvitra.welreno.manager.FingerPrintUtil
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class CloseTipClickListener constructor(internal val tipView: SafeTipView) : View.OnClickListener {

    override fun onClick(view: View) {
        YoYo.with(Techniques.FadeOut)
                .duration(400)
                .onEnd(FadeOutEndCallback(this))
                .playOn(tipView)
        // SafeTipView.updateVisibility hides the tip while this flag reads true, so later
        // visibility updates keep it hidden.
        FingerPrintUtil.instance().setTrendsSafeTip(true)
        // A null or unlisted location matches no branch, so no event is sent.
        when (tipView.location) {
            "askList" -> UMEventUtils.askListPrivacyClose(tipView.context)
            "orderList" -> UMEventUtils.orderListPrivacyClose(tipView.context)
            "msgList" -> UMEventUtils.msgListPrivacyClose(tipView.context)
        }
    }
}
