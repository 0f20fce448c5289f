/*
 * Sets a view's margins in pixels and requests a new layout; views whose layout params carry no
 * margins are left unchanged.
 */
package com.jalvitra.welreno.common.tool

import android.view.View
import android.view.ViewGroup

object ViewUtils {
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }
}
