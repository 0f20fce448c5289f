/*
 * Sets a window's status bar colour from a colour resource, for either an Activity or a Dialog.
 * Below Lollipop it does nothing. Both overloads follow the same steps, and each first lets
 * PatchProxy take the call when changeQuickRedirect claims its method id.
 */
package com.welreno.ydlcommon.tool

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.support.v4.content.ContextCompat
import android.view.WindowManager

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object StatusBarUtils {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun setWindowStatusBarColor(activity: Activity, colorResId: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(activity, colorResId), this, changeQuickRedirect, false, 4138, arrayOf<Class<*>>(Activity::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(activity, colorResId), this, changeQuickRedirect, false, 4138, arrayOf(Activity::class.java, Int::class.java), Void.TYPE)
        } else {
            try {
                // statusBarColor exists only from API 21, so on older devices the window keeps its
                // theme's status bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val window = activity.window
                    // The window draws the status bar background itself only with this flag, so
                    // the colour assigned next has an effect only once the flag is set.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = ContextCompat.getColor(activity, colorResId)
                }
            } catch (e: Exception) {
                // Any failure, such as an unknown colour resource id, is printed and swallowed, so
                // the caller carries on with the bar unchanged.
                e.printStackTrace()
            }

        }
    }

    /**
     * Dialog variant, method id 4139. Its window can be null, unlike the activity's.
     */
    fun setWindowStatusBarColor(dialog: Dialog, colorResId: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(dialog, colorResId), this, changeQuickRedirect, false, 4139, arrayOf<Class<*>>(Dialog::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(dialog, colorResId), this, changeQuickRedirect, false, 4139, arrayOf(Dialog::class.java, Int::class.java), Void.TYPE)
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val window = dialog.window
                    // !! throws when the dialog has no window. The catch below swallows that
                    // exception, so nothing changes.
                    window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // The colour is resolved against the dialog's own context.
                    window.statusBarColor = ContextCompat.getColor(dialog.context, colorResId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
