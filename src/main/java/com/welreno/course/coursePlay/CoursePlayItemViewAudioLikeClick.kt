/*
 * Handles a tap on the audio item's like control. It calls zan on the shared
 * CoursePlayItemViewAudio, and the callback then adjusts that object's zanClickNum counter and
 * swaps the like view's icon. The shown count is rebuilt as the bean's zan_count plus zanClickNum,
 * so the counter holds the net local change on top of the loaded total.
 */
package com.welreno.course.coursePlay

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.course.R

class CoursePlayItemViewAudioLikeClick internal constructor(private val audio: CoursePlayItemViewAudio) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A patch held in changeQuickRedirect may take over this handler; when it does, the
        // original body is skipped.
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 2882, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 2882, arrayOf(View::class.java), Void.TYPE)
            return
        }
        audio.zan(object : CoursePlayItemViewAudio.Zancallback {
            override  fun result(code: Int) {
                if (PatchProxy.isSupport(arrayOf<Any?>(code), this, changeQuickRedirect, false, 2881, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(code), this, changeQuickRedirect, false, 2881, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                // Only a result code of exactly 1 counts up and shows the green icon; every other
                // code counts down and restores the default icon.
                if (code == 1) {
                    audio.zanClickNum++
                    audio.playView?.getZanView()?.setCompoundDrawablesWithIntrinsicBounds(audio.resources.getDrawable(R.mipmap.course_ico_zan_green), null, null, null)
                } else {
                    audio.zanClickNum--
                    audio.playView?.getZanView()?.setCompoundDrawablesWithIntrinsicBounds(audio.resources.getDrawable(R.mipmap.reply_zan), null, null, null)
                }
                // Without a bean there is no base total, so the icon still changes but the text
                // stays as it was; for example zan_count 10 with zanClickNum 1 shows " 11".
                if (audio.bean != null) {
                    val zan_count = (audio.bean?.zan_count ?: 0) + audio.zanClickNum
                    audio.playView?.getZanView()?.setText(" " + zan_count)
                }
            }
        })

    }

    /**
     * This one static slot is read by both onClick and the callback's result method.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
