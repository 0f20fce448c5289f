/*
 * Singleton click listener whose onClick does nothing; it holds its own patch-redirect field.
 */
package com.welreno.course.coursePlay

import android.view.View

import com.meituan.robust.ChangeQuickRedirect

object CoursePlayItemViewAudioGiveUpBuyClick : View.OnClickListener {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun onClick(it: View?) {

    }

}
