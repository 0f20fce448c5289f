/*
 * Contract for phone calls: gives the call screen as an Intent or, from head and callId, as a
 * DialogFragment, and closes the player.
 */
package com.welreno.router.phoneCall

import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import com.welreno.router.iRouter.BaseRouter

interface IPhoneCallRouter : BaseRouter {
    fun phoneCallIntent(activity: Activity): Intent
    fun phoneCallFragment(head: String, callId: String): DialogFragment

    fun closePlayer()
}
