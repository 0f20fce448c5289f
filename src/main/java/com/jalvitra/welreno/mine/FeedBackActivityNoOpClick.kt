/*
 * Click listener whose onClick does nothing, shared as a single object instance.
 */
package com.jalvitra.welreno.mine

import android.view.View
import com.meituan.robust.ChangeQuickRedirect

object FeedBackActivityNoOpClick : View.OnClickListener {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(it: View?) {
        // 点击不做任何处理
    }
}
