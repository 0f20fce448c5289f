/*
 * Handles a tap on the like control of a CoursePlayItemViewVideo. onClick passes a callback to
 * video.zan, and the callback moves the view's zanClickNum, swaps the like icon and rewrites the
 * count label. Both onClick and the callback first ask Robust's PatchProxy whether a patch is
 * registered and, if so, run it instead of the body.
 */
package com.welreno.course.coursePlay

import com.welreno.course.R

class CoursePlayItemViewVideoLikeClick (private val video: CoursePlayItemViewVideo): android.view.View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * 点赞点击事件
     *
     */
    override fun onClick(v: android.view.View?) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 2906, arrayOf<Class<*>>(android.view.View::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 2906, arrayOf<Class<*>>(android.view.View::class.java), Void.TYPE)
        }else video.zan(object : CoursePlayItemViewVideo.Zancallback {
            override fun result(status: Int) {
                if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any>(status), this, changeQuickRedirect, false, 2905, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
                    com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any>(status), this, changeQuickRedirect, false, 2905, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
                }else {
                    // Status 1 counts as a like and any other value as an unlike, so zanClickNum
                    // moves by one either way. Example: zan_count 10 and zanClickNum 0, then
                    // status 1 gives zanClickNum 1 and the label " 11"; a later non-1 status gives
                    // " 10" again.
                    if (status == 1) {
                        video.zanClickNum = video.zanClickNum + 1
                        video.text_zan?.setCompoundDrawablesWithIntrinsicBounds(video.resources.getDrawable(R.mipmap.course_ico_zan_green), null, null, null)
                    } else {
                        video.zanClickNum = video.zanClickNum - 1
                        video.text_zan?.setCompoundDrawablesWithIntrinsicBounds(video.resources.getDrawable(R.mipmap.reply_zan), null, null, null)
                    }
                    // The label is only rewritten while bean is set, and a null zan_count counts
                    // as 0.
                    if (video.bean != null)
                        video.text_zan?.text = " " + ((video.bean?.zan_count ?: 0) + video.zanClickNum)
                }
            }
        })
    }
}
