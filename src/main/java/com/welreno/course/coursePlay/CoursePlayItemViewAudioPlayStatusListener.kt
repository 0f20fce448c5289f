/*
 * Acts as the player's status listener for one audio item view, deciding whether a track may play
 * and keeping the UI in step when one is prepared. isCanPlay lets trial-play tracks and bought
 * courses (bean.is_buy == 1) through. For anything else it shows a non-cancelable purchase dialog
 * and returns false; with no activity it returns false and shows nothing. onPrepared pushes the
 * new title to the activity and the new index to the playlist dialog.
 */
package com.welreno.course.coursePlay

import android.view.View
import com.lanvarix.musicPlayer.MusicInfoBean
import com.lanvarix.musicPlayer.player.HPlayStatusListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.dialog.CommonDialog

class CoursePlayItemViewAudioPlayStatusListener internal constructor(private val audio: CoursePlayItemViewAudio) : HPlayStatusListener {
    override fun isCanPlay(data: MusicInfoBean?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(data), this, changeQuickRedirect, false, 2877, arrayOf<Class<*>?>(MusicInfoBean::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(data), this, changeQuickRedirect, false, 2877, arrayOf<Class<*>?>(MusicInfoBean::class.java), Boolean::class.java) as Boolean
        }
        // Null data counts as not a trial track.
        return if (data?.isTestPlay ?: false) {//在线试听为true
            true
        } else if (audio.bean?.is_buy == 1) {
            true
        } else {
            if (audio.activity==null){
                return false
            }
            CommonDialog(audio.activity).setMessage("\n购买课程，立即获取完整语音和课后讲师答疑机会\n")
                    .setLeftOnclick("放弃", CoursePlayItemViewAudioGiveUpBuyClick)
                    .setRightClick("购买", object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 2876, arrayOf(View::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 2876, arrayOf(View::class.java), Void.TYPE)
                                return
                            }
                            // The buy button only starts the order; playback is not retried here.
                            if (audio.activity != null) audio.activity?.addCourseOrder()
                        }
                    })
                    .setCancelAble(false)
                    .show()
            // The dialog is not awaited, so the player is refused at once, whatever the user picks
            // later.
            false
        }
    }

    override fun onPrepared(data: MusicInfoBean?, index: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(data, index), this, changeQuickRedirect, false, 2878, arrayOf<Class<*>?>(MusicInfoBean::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(data, index), this, changeQuickRedirect, false, 2878, arrayOf<Class<*>?>(MusicInfoBean::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        if (audio.activity != null) audio.activity?.upDateTitle(data?.title)
        // listDialog exists only after the playlist has been opened once; until then only the
        // title updates.
        audio.listDialog?.updateIndex(index)
    }

    /**
     * This one static slot is read by isCanPlay, onPrepared and the buy-button handler.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
