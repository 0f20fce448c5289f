/*
 * Implements the phone-call router so other modules can reach this module: it stops the shared
 * player, builds the call dialog fragment and builds the intent that opens the call activity.
 */
package com.welreno.phonecall.router

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import com.welreno.phonecall.MyPlayer
import com.welreno.phonecall.PhoneCallActivity
import com.welreno.phonecall.PhoneCallDialogFragment
import com.welreno.router.phoneCall.IPhoneCallRouter

class PhoneCallImp:IPhoneCallRouter {

    override fun closePlayer() {
        // The player is released only when isStart() reports it running; otherwise the call does
        // nothing.
        if (MyPlayer.isStart()) {
            MyPlayer.getInstance().releaseMedia()
        }
    }

    /**
     *   拨打电话fragment
     */
    override fun phoneCallFragment(head: String, callId: String): DialogFragment {
       // The caller's head and callId go to setPramars, with a fixed number literal between them.
       return PhoneCallDialogFragment().setPramars(head,"(101)4000-000-000",callId)
    }

    /**
     *  启动拨打电话意图
     */
    override fun phoneCallIntent(activity: Activity): Intent {
        return PhoneCallActivity.newIntent(activity)
    }
}
