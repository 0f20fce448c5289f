/*
 * Provides one shared click listener whose onClick does nothing, plus a Robust patch hook field.
 */
package com.welreno.course.coursePlay

// 空点击事件，不做处理
object CoursePlayItemViewVideoNoOpClick: android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
    }

    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
}
