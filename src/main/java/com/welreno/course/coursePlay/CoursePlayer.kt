/*
 * Holds process-wide state for the current course audio: the course id and type, a head image URL
 * and the music service controller, all public vars. isPlaying reads the controller,
 * startCoursePlayActivity reopens CoursePlayActivity from this state, and onDestroy clears the
 * state and stops the service. Every method and the mContext setter first let a registered Robust
 * patch take over.
 */
package com.welreno.course.coursePlay

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import com.lanvarix.musicPlayer.MusicPlayerHelper
import com.lanvarix.musicPlayer.player.NotifyClickListener
import com.meituan.robust.ChangeQuickRedirect
import com.welreno.ydlcommon.app.YdlCommonApp

@SuppressLint("StaticFieldLeak")
object CoursePlayer {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Runs on first use of the object. It registers a listener so that MusicPlayerHelper's
     * detail-click callback opens CoursePlayActivity with from set to 1, launched from mContext.
     */
    init {
        MusicPlayerHelper.registerListener(object : NotifyClickListener {
            override fun notifyDetailClick() {
                if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 2926, arrayOf<Class<*>>(), Void.TYPE)) {
                    com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 2926, arrayOf<Class<*>>(), Void.TYPE)
                } else {
                    startCoursePlayActivity(mContext, 1)
                }
            }
        })
    }

    /**
     * Defaults to the Application from YdlCommonApp.
     */
    var mContext: Application = YdlCommonApp.getApp()
        set(value) {
            if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 2927, arrayOf<Class<*>>(Application::class.java), Void.TYPE)) {
                com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 2927, arrayOf<Class<*>>(Application::class.java), Void.TYPE)
            } else {
                field = value
            }
        }
    var musicControl: com.lanvarix.musicPlayer.service.HMusicPlayService.MusicController? = null
    var headUrl: String? = null
    var course_id: Int = 0
    var playType: Int = 0

    val TAG = "CoursePlayer"

    fun isPlaying(): Boolean {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 2928, arrayOf<Class<*>>(), Boolean::class.java)) {
            return com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 2928, arrayOf<Class<*>>(), Boolean::class.java) as Boolean
        } else {
            // With no controller attached, this reports not playing.
            return musicControl?.isPlaying ?: false
        }
    }

    fun startCoursePlayActivity(context: Context?, from: Int) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any?>(context, from), this, changeQuickRedirect, false, 2929, arrayOf<Class<*>>(Context::class.java, Integer.TYPE), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any?>(context, from), this, changeQuickRedirect, false, 2929, arrayOf<Class<*>>(Context::class.java, Integer.TYPE), Void.TYPE)
        } else {
            // Nothing launches without a context or while course_id is 0 or below. After
            // onDestroy, a detail click therefore does nothing until a new course id is set.
            if (context != null && course_id > 0) {
                val intent = Intent(context, CoursePlayActivity::class.java)
                intent.putExtra("course_id", course_id)
                intent.putExtra("course_type", playType)
                intent.putExtra("from", from)
                // Android requires this flag when an activity is started from a non-Activity
                // context such as the Application held in mContext.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    fun onDestroy(context: Context) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 2930, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 2930, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
        } else {
            // Zeroing course_id turns off startCoursePlayActivity. The controller is paused before
            // its reference is dropped, and then MusicPlayerHelper.stopService is called with the
            // given context.
            course_id = 0
            headUrl = null
            musicControl?.pause()
            musicControl = null
            MusicPlayerHelper.stopService(context)
        }
    }
}
