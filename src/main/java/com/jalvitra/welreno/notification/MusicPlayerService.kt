/*
 * Runs a foreground service that shows a custom playback notification for one of two players. Each
 * start command reads "play_type" from the intent. "course" takes the title, cover and playing
 * state from CoursePlayer2, and any other value, including a missing extra, uses MyPlayer.
 * createRemoteViews builds the layout with close and detail broadcasts. onStartCommand then adds
 * the cover through Glide and a play or pause broadcast for the current state, and calls
 * startForeground with id 110. Every broadcast carries the same play_type back, so a receiver can
 * tell which player it concerns.
 */
package com.jalvitra.welreno.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.content.ContextCompat
import android.widget.RemoteViews
import com.bumptech.glide.request.target.NotificationTarget
import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.R
import com.jalvitra.welreno.application.YDLApplication
import com.jalvitra.welreno.common.tool.MyPlayer
import com.jalvitra.welreno.common.tool.NotificationHelper
import com.jalvitra.welreno.course.coursePlay.CoursePlayer2
import com.netease.nim.uikit.glide.GlideApp

class MusicPlayerService : Service() {
    private var playType: String? = null
    private var coursePlayer = CoursePlayer2
    private val myPlayer = MyPlayer.getInstance()

    companion object {
        val TAG: String = MusicPlayerService::class.java.simpleName!!
        var ACTION_PLAY = "play"
            private set
        var ACTION_PAUSE = "pause"
            private set
        var ACTION_STOP = "stop"
            private set
        var ACTION_DETAIL = "detail"
            private set
        var REQUEST_CODE = 100
            private set
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.d(TAG, "onStartCommand")
        // playType must be set before createRemoteViews runs, because that method copies it into
        // the stop and detail intents.
        playType = intent?.getStringExtra("play_type")

        val remoteViews = createRemoteViews()
        val notification = Notification.Builder(applicationContext)
            .setContent(remoteViews)
            .setSmallIcon(R.drawable.ic_music_not)
            .setWhen(System.currentTimeMillis()).build()
        // Glide loads the cover asynchronously, and this target re-posts the notification under id
        // 110 when the bitmap arrives. The id must stay equal to NOTIFY_ID below, or the image
        // lands on a different notification.
        val notificationTarget = NotificationTarget(
            YDLApplication.getInstance(),
            R.id.iv_head,
            remoteViews,
            notification,
            110
        )
        if (playType == "course") {
            GlideApp.with(this).asBitmap().load(coursePlayer.playControl?.headUrl)
                .centerCrop().into(notificationTarget)
            remoteViews.setTextViewText(R.id.tv_title, CoursePlayer2.playControl?.title)
            // The button offers the opposite of the current state: while playing it sends
            // ACTION_PAUSE and shows the pause icon, otherwise ACTION_PLAY with the play icon.
            if (coursePlayer.isPlaying) {
                val intentPause = Intent(ACTION_PAUSE)
                intentPause.putExtra("play_type", playType)
                // All broadcasts share REQUEST_CODE 100 with FLAG_UPDATE_CURRENT. They stay
                // separate PendingIntents only because their actions differ, since extras do not
                // count in the match. A rebuild updates the extras of the earlier intent with the
                // same action.
                val pIntentPause = PendingIntent.getBroadcast(
                    applicationContext,
                    REQUEST_CODE,
                    intentPause, PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteViews.setOnClickPendingIntent(R.id.btn_pause_play, pIntentPause)
                remoteViews.setImageViewResource(R.id.btn_pause_play, R.drawable.ic_pause_24dp)
            } else {
                val intentPlay = Intent(ACTION_PLAY)
                intentPlay.putExtra("play_type", playType)
                val pIntentPlay = PendingIntent.getBroadcast(
                    applicationContext,
                    REQUEST_CODE,
                    intentPlay, PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteViews.setOnClickPendingIntent(R.id.btn_pause_play, pIntentPlay)
                remoteViews.setImageViewResource(R.id.btn_pause_play, R.drawable.ic_play_24dp)
            }
        } else {
            GlideApp.with(this).asBitmap().load(myPlayer.cover)
                .centerCrop().into(notificationTarget)
            remoteViews.setTextViewText(R.id.tv_title, myPlayer.title)
            if (myPlayer.isPlaying) {
                val intentPause = Intent(ACTION_PAUSE)
                intentPause.putExtra("play_type", playType)
                val pIntentPause = PendingIntent.getBroadcast(
                    applicationContext,
                    REQUEST_CODE,
                    intentPause, PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteViews.setOnClickPendingIntent(R.id.btn_pause_play, pIntentPause)
                remoteViews.setImageViewResource(R.id.btn_pause_play, R.drawable.ic_pause_24dp)
            } else {
                val intentPlay = Intent(ACTION_PLAY)
                intentPlay.putExtra("play_type", playType)
                val pIntentPlay = PendingIntent.getBroadcast(
                    applicationContext,
                    REQUEST_CODE,
                    intentPlay, PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteViews.setOnClickPendingIntent(R.id.btn_pause_play, pIntentPlay)
                remoteViews.setImageViewResource(R.id.btn_pause_play, R.drawable.ic_play_24dp)
            }

        }
        val NOTIFY_ID = 110
        startForeground(NOTIFY_ID, notification)
        // With START_STICKY the system may restart the service with a null intent; playType then
        // becomes null and the MyPlayer branch is used.
        return START_STICKY
    }

    private fun createRemoteViews(): RemoteViews {
        val remoteViews = RemoteViews(packageName, R.layout.ui_music_notification)

        // 点击关闭
        val intentStop = Intent(ACTION_STOP)
        intentStop.putExtra("play_type", playType)
        val pIntentStop = PendingIntent.getBroadcast(
            applicationContext,
            REQUEST_CODE,
            intentStop, PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setOnClickPendingIntent(R.id.btn_close, pIntentStop)

        // 点击图片
        val intentDetail = Intent(ACTION_DETAIL)
        intentDetail.putExtra("play_type", playType)
        val pIntentDetail = PendingIntent.getBroadcast(
            applicationContext,
            REQUEST_CODE,
            intentDetail, PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Both the cover and the title send the same detail broadcast.
        remoteViews.setOnClickPendingIntent(R.id.iv_head, pIntentDetail)
        remoteViews.setOnClickPendingIntent(R.id.tv_title, pIntentDetail)

        val color = getColor()
        remoteViews.setTextColor(R.id.tv_title, color)
        return remoteViews
    }

    /**
     * Starts from the app's default text color and replaces it with the color reported by
     * NotificationHelper unless that returns -1, which is taken as no color found.
     */
    private fun getColor(): Int {
        var color = ContextCompat.getColor(YDLApplication.getInstance(), R.color.default_text_color)
        val tempColor = NotificationHelper.getNotificationColor(YDLApplication.getInstance())
        if (tempColor != -1) {
            color = tempColor
        }
        return color
    }

    override fun onDestroy() {
        // Passing true also removes the notification, so it does not outlive the service.
        stopForeground(true)
        super.onDestroy()
    }
}
