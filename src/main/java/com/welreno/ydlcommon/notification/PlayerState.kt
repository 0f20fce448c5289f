/*
 * Keeps the process-wide playback state as a singleton observer, so the notification service can
 * ask whether the course is playing without holding a player reference. Course state arrives
 * through updateCoursePayerState and is compared against the codes in PlayerStateObserver.
 */
package com.welreno.ydlcommon.notification

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object PlayerState: PlayerStateObserver() {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Both codes start at 0.
     */
    private var fmPlayerState:Int = 0
    private var coursePlayerState:Int = 0
    override fun updateFMPayerState() {
    }

    override fun updateCoursePayerState(state: Int?) {
        if (PatchProxy.isSupport(arrayOf(state), this, changeQuickRedirect, false, 9244, arrayOf(Integer::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(state), this, changeQuickRedirect, false, 9244, arrayOf(Integer::class.java), Void.TYPE)
        } else {
            // A non-null state overwrites the stored code, and a null leaves it unchanged. For
            // example, 3 makes isCoursePlaying true and 5 makes it false.
            if (state != null) {
                coursePlayerState = state
            } else if (coursePlayerState == -1) {
                return

            }
        }

    }

    fun isCoursePlaying(): Boolean {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9245, arrayOf(), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9245, arrayOf(), java.lang.Boolean.TYPE) as Boolean
        } else {
            return coursePlayerState == getCURRENT_STATE_PLAYING()
        }

    }

    fun isFmPlaying(): Boolean {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9246, arrayOf(), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9246, arrayOf(), java.lang.Boolean.TYPE) as Boolean
        } else {
            // Compares against the FM code set (1 means playing), not the course set.
            return fmPlayerState == getIS_FM_PLAYING()
        }

    }
}
