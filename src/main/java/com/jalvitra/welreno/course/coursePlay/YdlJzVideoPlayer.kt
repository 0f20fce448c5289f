/*
 * Plays course videos and keeps MusicPlayerService told of playback changes. Its playing, pause
 * and auto-complete callbacks each let JZVideoPlayerStandard handle the state first, then call
 * updateNotification. That method starts MusicPlayerService with play_type set to course. Each
 * method first offers its call to PatchProxy.
 */
package com.jalvitra.welreno.course.coursePlay

import android.content.Context
import android.content.Intent

import cn.jzvd.JZVideoPlayerStandard

import com.jalvitra.welreno.notification.MusicPlayerService
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 用来展示视频课程
 */
class YdlJzVideoPlayer(context: Context?) : JZVideoPlayerStandard(context) {
    override fun onStatePlaying() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4299, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4299, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // The parent runs first, so the player's state has already changed when the service is
            // started.
            super.onStatePlaying()
            updateNotification()
        }
    }

    override fun onStatePause() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4300, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4300, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            super.onStatePause()
            updateNotification()
        }
    }

    override fun onStateAutoComplete() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4301, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4301, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            super.onStateAutoComplete()
            updateNotification()
        }
    }

    /**
     * 更新通知栏
     */
    private fun updateNotification() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4302, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4302, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            val intent = Intent(context, MusicPlayerService::class.java)
            intent.putExtra("play_type", "course")
            // When the service is already running, each startService hands it the new Intent again
            // instead of creating a second service.
            context.startService(intent)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
