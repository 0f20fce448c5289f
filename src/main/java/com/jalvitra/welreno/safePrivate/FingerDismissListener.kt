/*
 * Stops fingerprint listening through FingerPrintUtil whenever the dialog it is attached to is
 * dismissed, however the dismissal happens.
 */
package com.jalvitra.welreno.safePrivate

import android.content.DialogInterface

import com.jalvitra.welreno.manager.FingerPrintUtil

object FingerDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        FingerPrintUtil.instance().cancelFingerListener()
    }

}
