/*
 * Listens for playback status from the jzvd player and, when a video finishes, tells the owning
 * CoursePlayItemViewVideo to play its next item. Pause, error and playing events are ignored. Each
 * callback first asks the Robust PatchProxy whether a patch applies; if one does, the call goes to
 * the patch and the body below is skipped.
 */
package com.jalvitra.welreno.course.coursePlay

import android.os.Handler

import cn.jzvd.PlayStatusLinstener

import com.evbevia.lib.util.LogUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CoursePlayItemViewVideoPlayStateListenerClosure(private val video: CoursePlayItemViewVideo) : PlayStatusLinstener {
    private val changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onComplete() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4230, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4230, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // Handler() binds to the calling thread's Looper, so onComplete must run on a thread that
        // has one. The 5 ms delay makes playNext run after this completion callback has returned
        // rather than inside it.
        Handler().postDelayed(object : Runnable {
            private val changeQuickRedirect: ChangeQuickRedirect? = null
            override fun run() {
                if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4229, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4229, arrayOfNulls<Class<*>>(0), Void.TYPE)
                    return
                }
                LogUtil.d("onComplete()")
                this@CoursePlayItemViewVideoPlayStateListenerClosure.video.playNext()
            }
        }, 5L)
    }

    override fun onPause() {

    }

    override fun onError() {

    }

    override fun onPlaying() {

    }
}
