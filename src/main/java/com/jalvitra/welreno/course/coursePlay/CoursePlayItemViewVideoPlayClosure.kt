package com.jalvitra.welreno.course.coursePlay

import android.view.View

import com.meituan.robust.ChangeQuickRedirect

object CoursePlayItemViewVideoPlayClosure : View.OnClickListener {
    private val changeQuickRedirect: ChangeQuickRedirect? = null
    /** Called when a view has been clicked. */
    override fun onClick(v: View?) {
    }
}
