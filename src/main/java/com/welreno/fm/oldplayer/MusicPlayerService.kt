/*
 * Keeps a foreground notification that mirrors the shared MyPlayer: it shows the cover, the title
 * and a play/pause button, plus close and detail buttons. Every button fires a broadcast that
 * MusicPlayerReceiver handles, tagged with the play_type that started the service. onStartCommand
 * rebuilds the whole notification on each call. Callers must therefore start the service again
 * after a state change so the icon and button action match isPlaying. Nothing binds to it; onBind
 * returns null.
 */
package com.welreno.fm.oldplayer

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.content.ContextCompat
import android.widget.RemoteViews

import com.bumptech.glide.request.target.NotificationTarget
import com.lanvarix.musicPlayer.notifycation.NotificationHelper
import com.welreno.common.tools.LogUtil
import com.welreno.fm.R
import com.welreno.ydlcommon.GlideApp
import com.welreno.ydlcommon.app.YdlCommonApp

class MusicPlayerService : Service() {

    private val myPlayer = MyPlayer.getInstance()

    /**
     * Read on every start and copied into each button intent. createRemoteViews reads it, so it
     * must be assigned before that call.
     */
    private var playType: String? = null


    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.d(TAG, "onStartCommand")
        // A START_STICKY restart passes a null intent, which leaves playType null.
        playType = intent?.getStringExtra("play_type")
        val remoteViews = createRemoteViews()
        val builder: Notification.Builder = Notification.Builder(this.getApplicationContext())
                .setContent(remoteViews)
                .setSmallIcon(R.drawable.ic_music_not).setWhen(System.currentTimeMillis())
        val notification: Notification = builder.build()
        // The notification id 110 matches startForeground. When Glide finishes loading, the bitmap
        // is pushed into that same posted notification.
        val target = NotificationTarget(YdlCommonApp.app, R.id.iv_head, remoteViews, notification, 110)
        GlideApp.with(this)
                .asBitmap()
                .load(myPlayer!!.getCover())
                .centerCrop()
                .into(target)
        // remoteViews is the object held by the built notification. Changes made here, before
        // startForeground, still appear in what is posted.
        remoteViews.setTextViewText(R.id.tv_title, myPlayer!!.title)

        // The button shows the opposite action: if playing, it shows the pause icon and sends
        // ACTION_PAUSE; if not, the play icon and ACTION_PLAY.
        if (myPlayer!!.isPlaying) {
            // 暂停
            val intentPause = Intent(ACTION_PAUSE)
            intentPause.putExtra("play_type", playType)

            // All four PendingIntents share REQUEST_CODE 100. They stay distinct because their
            // actions differ. FLAG_UPDATE_CURRENT swaps in the latest play_type extra.
            val pIntentPause = PendingIntent.getBroadcast(
                    this.getApplicationContext(),
                    REQUEST_CODE, intentPause,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
            remoteViews.setOnClickPendingIntent(R.id.btn_pause_play, pIntentPause)
            remoteViews.setImageViewResource(R.id.btn_pause_play, R.drawable.ic_pause_24dp)
        } else {
            // 播放
            val intentPlay = Intent(ACTION_PLAY)
            intentPlay.putExtra("play_type", playType)

            val pIntentPlay = PendingIntent.getBroadcast(
                    this.getApplicationContext(),
                    REQUEST_CODE, intentPlay,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
            remoteViews.setOnClickPendingIntent(R.id.btn_pause_play, pIntentPlay)
            remoteViews.setImageViewResource(R.id.btn_pause_play, R.drawable.ic_play_24dp)
        }

        startForeground(110, notification)
        // Asks the system to recreate the service if it is killed, with a null intent.
        return Service.START_STICKY
    }

    private fun createRemoteViews(): RemoteViews {
        val remoteViews: RemoteViews = RemoteViews(packageName, R.layout.ui_music_notification)
        val intentStop = Intent(ACTION_STOP)
        intentStop.putExtra("play_type", playType)
        // Close sends ACTION_STOP. Both the cover and the title send ACTION_DETAIL.
        val pIntentStop = PendingIntent.getBroadcast(
                this.getApplicationContext(),
                REQUEST_CODE, intentStop,
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setOnClickPendingIntent(R.id.btn_close, pIntentStop)
        val intentDetail = Intent(ACTION_DETAIL)
        intentDetail.putExtra("play_type", playType)
        val pIntentDetail = PendingIntent.getBroadcast(
                this.getApplicationContext(),
                REQUEST_CODE, intentDetail,
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setOnClickPendingIntent(R.id.iv_head, pIntentDetail)
        remoteViews.setOnClickPendingIntent(R.id.tv_title, pIntentDetail)
        val color: Int = getColor()
        remoteViews.setTextColor(R.id.tv_title, color)
        return remoteViews
    }

    /**
     * Falls back to default_text_color unless NotificationHelper returns something other than -1.
     * For example, -1 keeps the default, while any other value replaces it.
     */
    private fun getColor(): Int {
        var color = ContextCompat.getColor(YdlCommonApp.app, R.color.default_text_color)
        val tempColor: Int = NotificationHelper.getNotificationColor(YdlCommonApp.app)
        if (tempColor != -1) {
            color = tempColor
        }
        return color
    }

    override fun onDestroy() {
        // true also removes the notification, so it does not outlive the service.
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        val TAG: String = MusicPlayerService::class.java.simpleName
        val ACTION_PLAY: String = "play"
        val ACTION_PAUSE: String = "pause"
        val ACTION_STOP: String = "stop"
        val ACTION_DETAIL:String = "detail"
        val REQUEST_CODE: Int = 100

    }
}
