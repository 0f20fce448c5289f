/*
 * Opens the course playlist dialog and lets the user pick a track. The dialog is built once and
 * cached in audio.listDialog; later clicks reuse it after refreshing its adapter. After it is
 * shown, it gets the current index and playList, scrolls to that index and gets a fresh item
 * listener. Picking the current track resumes it if paused. Picking another valid index resets the
 * saved progress of the track being left, plays the new one and updates the activity title.
 */
package com.welreno.course.coursePlay

import android.view.View
import com.lanvarix.musicPlayer.util.UtilH
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.course.coursePlay.dialog.CoursePlayListDialog

class CoursePlayItemViewAudioPlayListClick internal constructor(private val audio: CoursePlayItemViewAudio) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 2880, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 2880, arrayOf(View::class.java), Void.TYPE)
            return
        }
        // With no bean loaded the tap does nothing and no dialog is created.
        if (audio.bean == null) return
        val dialog: CoursePlayListDialog
        if (audio.listDialog == null) {
            audio.listDialog = CoursePlayListDialog(audio.activity)
            dialog = audio.listDialog!!
        } else {

            audio.listDialog?.updateAdapter()
            dialog = audio.listDialog!!
        }
        dialog.show()
        // If playView is null, index 0 is used both for the selection and for scrolling.
        audio.listDialog?.setList(audio.playView?.getCurrentIndex() ?:0, audio.playList)
        audio.listDialog?.scrollToPosition(audio.playView?.getCurrentIndex() ?:0)
        audio.listDialog?.setItemClickListener(object : CoursePlayListDialog.ItemClickListener {
            // Returns false for negative indices and for the already-playing index, and true for
            // any other non-negative index.
            override fun itemClick(indec: Int): Boolean {
                if (PatchProxy.isSupport(arrayOf<Any?>(indec), this, changeQuickRedirect, false, 2879, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Boolean::class.java)) {
                    return PatchProxy.accessDispatch(arrayOf<Any?>(indec), this, changeQuickRedirect, false, 2879, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Boolean::class.java) as Boolean
                }
                if (indec >= 0) {
                    // The elvis operator binds tighter than ==, so a missing playView compares
                    // indec against 0.
                    if (indec == audio.playView?.getCurrentIndex() ?: 0) {
                        if (CoursePlayer.musicControl != null && !CoursePlayer.musicControl!!.isPlaying)
                            CoursePlayer.musicControl!!.start()
                    } else {
                        if (indec < audio.playList.size) {
                            // Progress for the URL of the track being left is stored as 0 before
                            // switching.
                            UtilH.saveProgress(audio.context, audio.playList.get(audio.playView?.getCurrentIndex() ?: 0).playUrl, 0)
                            audio.playView?.play(indec)
                            if (audio.playList.size > indec)
                                if (audio.activity != null) audio.activity?.upDateTitle(audio.playList.get(indec).title)
                        }
                        // Reached even when indec is past the end of playList, in which case
                        // nothing plays.
                        return true
                    }
                }
                return false
            }

        })
    }

    /**
     * This one static slot is read by both onClick and the itemClick callback.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
