/*
 * Handles a tap on the like (zan) control by calling video.zan and updating the view in its
 * callback. A result code of 1 counts as liked: the local counter goes up and the green icon is
 * shown. Any other code counts as unliked: the counter goes down and the plain icon is shown. The
 * displayed number is bean.zan_count plus this counter, so taps show up without reloading bean.
 * Both the click and the callback defer to a Robust patch first when one applies.
 */
package com.jalvitra.welreno.course.coursePlay

import android.view.View

import com.jalvitra.welreno.R
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CoursePlayItemViewVideoSetListenerClosure4(private val video: CoursePlayItemViewVideo) : View.OnClickListener {
    private val changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onClick(v: View) {
        if (PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 4237, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 4237, arrayOf<Class<*>>(View::class.java), Void.TYPE)
        } else {
            video.zan(object : CoursePlayItemViewVideo.Zancallback {
                private val changeQuickRedirect: ChangeQuickRedirect? = null
                override fun result(code: Int) {
                    if (PatchProxy.isSupport(arrayOf<Any>(code), this, changeQuickRedirect, false, 4236, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(code), this, changeQuickRedirect, false, 4236, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
                    } else {
                        if (code == 1) {
                            // zanClickNum is a running offset, not a total: like then unlike
                            // brings it back to 0, and repeated non-1 results can make it
                            // negative.
                            this@CoursePlayItemViewVideoSetListenerClosure4.video.zanClickNum = video.zanClickNum + 1
                            this@CoursePlayItemViewVideoSetListenerClosure4.video.text_zan?.setCompoundDrawablesWithIntrinsicBounds(this@CoursePlayItemViewVideoSetListenerClosure4.video.resources.getDrawable(R.mipmap.course_ico_zan_green), null, null, null)
                        } else {
                            this@CoursePlayItemViewVideoSetListenerClosure4.video.zanClickNum = video.zanClickNum - 1
                            this@CoursePlayItemViewVideoSetListenerClosure4.video.text_zan?.setCompoundDrawablesWithIntrinsicBounds(this@CoursePlayItemViewVideoSetListenerClosure4.video.resources.getDrawable(R.mipmap.reply_zan), null, null, null)
                        }
                        if (this@CoursePlayItemViewVideoSetListenerClosure4.video.bean != null) {
                            // Example: zan_count 10 and zanClickNum 1 give the text " 11". A null
                            // zan_count counts as 0, and a null bean leaves the text unchanged.
                            val num = (this@CoursePlayItemViewVideoSetListenerClosure4.video.bean?.zan_count ?: 0) + video.zanClickNum
                            this@CoursePlayItemViewVideoSetListenerClosure4.video.text_zan?.setText(" " + num)
                        }
                    }
                }
            })
        }
    }
}
