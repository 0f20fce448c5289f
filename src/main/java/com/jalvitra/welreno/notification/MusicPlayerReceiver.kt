/*
 * Handles notification control broadcasts for two players. The "play_type" extra selects the
 * course player (CoursePlayer2) or the FM player (MyPlayer), and the intent action picks play,
 * pause, detail or stop. Play and pause act only when the current playing state allows. The play,
 * pause and stop branches post UpdatePlayStatusEvent on the default EventBus after acting, so
 * subscribers refresh their play state. Any other type or action is ignored.
 */
package com.jalvitra.welreno.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jalvitra.welreno.activity.FMDetailActivity
import com.jalvitra.welreno.application.YDLApplication
import com.jalvitra.welreno.common.tool.MyPlayer
import com.jalvitra.welreno.course.coursePlay.CoursePlayer2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import de.greenrobot.event.EventBus

class MusicPlayerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, intent), this, changeQuickRedirect, false, 4561, arrayOf<Class<*>>(Context::class.java, Intent::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, intent), this, changeQuickRedirect, false, 4561, arrayOf<Class<*>>(Context::class.java, Intent::class.java), Void.TYPE)
            return
        }
        val type = intent.getStringExtra("play_type")
        if (type == "course") {
            val action = intent.action
            if (action == MusicPlayerService.ACTION_PLAY) {
                // Acts only while the course player is not playing, calling pause() and then
                // notifying listeners; when it is already playing, nothing happens.
                if (!CoursePlayer2.isPlaying()) {
                    CoursePlayer2.pause()
                    EventBus.getDefault().post(UpdatePlayStatusEvent())
                }
            } else if (action == MusicPlayerService.ACTION_PAUSE) {
                // Pausing is skipped when nothing is playing, so no redundant event is posted.
                if (CoursePlayer2.isPlaying()) {
                    CoursePlayer2.pause()
                    EventBus.getDefault().post(UpdatePlayStatusEvent())
                }
            } else if (action == MusicPlayerService.ACTION_DETAIL) {
                CoursePlayer2.startCoursePlayActivity(YDLApplication.instance)
            } else if (action == MusicPlayerService.ACTION_STOP) {
                // Stops and then destroys the course player before telling listeners that the
                // state changed.
                CoursePlayer2.onStop()
                CoursePlayer2.onDestroy()
                EventBus.getDefault().post(UpdatePlayStatusEvent())
            }
        } else if (type == "fm") {
            val action = intent.action
            if (action == MusicPlayerService.ACTION_PLAY) {
                if (!MyPlayer.getInstance().isPlaying) {
                    MyPlayer.getInstance().pause(true)
                    EventBus.getDefault().post(UpdatePlayStatusEvent())
                }
            } else if (action == MusicPlayerService.ACTION_PAUSE) {
                if (MyPlayer.getInstance().isPlaying) {
                    MyPlayer.getInstance().pause(true)
                    EventBus.getDefault().post(UpdatePlayStatusEvent())
                }
            } else if (action == MusicPlayerService.ACTION_DETAIL) {
                val i = Intent(context, FMDetailActivity::class.java)
                i.putExtra("id", MyPlayer.getInstance().fmId)
                // A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to
                // start an activity from here.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(i)
                // Closes open system dialogs such as the notification shade, so the opened
                // activity is visible.
                val it = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                context.sendBroadcast(it)
            } else if (action == MusicPlayerService.ACTION_STOP) {
                // Pauses with false rather than the true used by the play and pause branches, then
                // stops MusicPlayerService and notifies listeners.
                if (MyPlayer.getInstance().isPlaying) {
                    MyPlayer.getInstance().pause(false)
                }
                val ii = Intent(context, MusicPlayerService::class.java)
                context.stopService(ii)
                EventBus.getDefault().post(UpdatePlayStatusEvent())
            }
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
