/*
 * Sets a view's four margins in pixels and relayouts it; views whose layout params carry no
 * margins stay unchanged.
 */
package com.welreno.ydlcommon.utils

import android.view.View
import android.view.ViewGroup

object ViewUtils {

    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.getLayoutParams() is ViewGroup.MarginLayoutParams) {
            val p = v.getLayoutParams() as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }
}
