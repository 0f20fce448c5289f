/*
 * Runs a foreground service that shows a custom playback notification for course audio. Callers
 * start it through startServiceFromCourse, which puts the play type, cover URL and title into the
 * start intent. onStartCommand stores the play type and builds the shared views with
 * createRemoteViews. It then fills in the cover, title and play/pause button before calling
 * startForeground. Every button click is a broadcast PendingIntent whose action comes from a
 * companion getter and that carries the same play_type extra. Each method first asks PatchProxy
 * whether a replacement is registered in changeQuickRedirect, and if so returns the dispatched
 * result instead of running its own body.
 */
package com.welreno.ydlcommon.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.support.v4.content.ContextCompat
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.NotificationTarget
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.LogUtil
import com.welreno.ydlcommon.R
import com.lanvarix.musicPlayer.notifycation.NotificationHelper
import com.welreno.ydlcommon.app.YdlCommonApp

class MusicPlayerService : Service() {
    /**
     * Set at the start of each onStartCommand and read by createRemoteViews, so it must be
     * assigned before the views are built; it is null when the service is restarted without an
     * intent.
     */
    private  var playType: String? = null
    override fun onBind(intent: Intent): IBinder? {
        // Binding is not supported: unless a patch answers, the service returns null and can only
        // be started.
        if (PatchProxy.isSupport(arrayOf(intent), this, changeQuickRedirect, false, 9239, arrayOf(Intent::class.java), IBinder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(intent), this, changeQuickRedirect, false, 9239, arrayOf(Intent::class.java), IBinder::class.java) as IBinder?
        } else {
            return null
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (PatchProxy.isSupport(arrayOf(intent, flags, startId), this, changeQuickRedirect, false, 9240, arrayOf(Intent::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(intent, flags, startId), this, changeQuickRedirect, false, 9240, arrayOf(Intent::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Int::class.javaPrimitiveType) as Int
        } else {
            LogUtil.d(getTAG(), "onStartCommand")
            // With START_STICKY the system may restart the service with a null intent; playType
            // then becomes null, the when below matches nothing, and the notification keeps only
            // the close and detail actions, with no title or cover.
            playType = intent?.getStringExtra("play_type")
            // Built after playType is assigned so that the close and detail intents carry this
            // call's play type.
            val remoteViews = createRemoteViews()


            var mBuilder = Notification.Builder(applicationContext)
                    .setContent(remoteViews)
                    .setSmallIcon(R.mipmap.ic_music_not)
                    .setWhen(System.currentTimeMillis())
            val mNotification = mBuilder.build()
            // NotificationTarget reposts mNotification under ID 110 once the bitmap lands in
            // iv_head, so this ID must match the one passed to startForeground below or the cover
            // would show up in a second notification.
            val mediaTarget = NotificationTarget(
                    YdlCommonApp.app!!,
                    R.id.iv_head,
                    remoteViews,
                    mNotification,
                    110)

            // Only the course play type fills in the cover, title and play button; any other
            // value, or null, leaves those views at their layout defaults.
            when (playType) {
                "course" -> {
                    var headUrl = intent?.getStringExtra("head_url")
                    var title = intent?.getStringExtra("title")
                    // Glide loads asynchronously, so the cover usually arrives after
                    // startForeground has already shown the notification, and the target then
                    // updates it.
                    Glide.with(this)
                            .asBitmap()
                            .load(headUrl)
                            .apply(RequestOptions.centerCropTransform())
                            .into(mediaTarget)
                    remoteViews.setTextViewText(R.id.tv_title, title)
                    // The button offers the action opposite to the current state: while the course
                    // is playing (state 3 in PlayerStateObserver) it shows pause and sends the
                    // pause action, otherwise it shows play and sends the play action.
                    if (PlayerState.isCoursePlaying() == true) {
                        var intentPause = Intent(getACTION_PAUSE()).run {
                            putExtra("play_type", playType)
                        }
                        // Every PendingIntent in this service shares one request code; they stay
                        // distinct because their actions differ, and FLAG_UPDATE_CURRENT rewrites
                        // the play_type extra of an existing one instead of keeping stale extras.
                        var pIntentPause = PendingIntent.getBroadcast(applicationContext, getREQUEST_CODE(), intentPause, PendingIntent.FLAG_UPDATE_CURRENT)
                        remoteViews.setOnClickPendingIntent(R.id.btn_pause_play, pIntentPause)
                        remoteViews.setImageViewResource(R.id.btn_pause_play, R.mipmap.ic_pause_24dp)
                    } else {
                        var intentPlay = Intent(getACTION_PLAY()).run {
                            putExtra("play_type", playType)
                        }
                        var pIntentPlay = PendingIntent.getBroadcast(applicationContext, getREQUEST_CODE(), intentPlay, PendingIntent.FLAG_UPDATE_CURRENT)
                        remoteViews.setOnClickPendingIntent(R.id.btn_pause_play, pIntentPlay)
                        remoteViews.setImageViewResource(R.id.btn_pause_play, R.mipmap.ic_play_24dp)
                    }
                }

            }
            // Promotes the service to the foreground with this notification; ID 110 ties it to
            // mediaTarget above.
            startForeground(110, mNotification)
            // START_STICKY asks the system to recreate the service after it is killed, which is
            // the case in which intent arrives as null.
            return Service.START_STICKY
        }
    }

    /**
     * 创建视图
     */
    private fun createRemoteViews(): RemoteViews {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9241, arrayOf(), RemoteViews::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9241, arrayOf(), RemoteViews::class.java) as RemoteViews
        } else {
            // Sets up the parts common to every play type: the close and detail click handlers and
            // the title color. The caller adds the cover, the title text and the play button.
            var remoteViews = RemoteViews(packageName, R.layout.ui_music_notification)
            var intentStop = Intent(getACTION_STOP())
            intentStop.putExtra("play_type", playType)
            var pIntentStop = PendingIntent.getBroadcast(applicationContext, getREQUEST_CODE(), intentStop, PendingIntent.FLAG_UPDATE_CURRENT)
            remoteViews.setOnClickPendingIntent(R.id.btn_close, pIntentStop)
            var intentDetail = Intent(getACTION_DETAIL())
            intentDetail.putExtra("play_type", playType)
            var pIntentDetail = PendingIntent.getBroadcast(applicationContext, getREQUEST_CODE(), intentDetail, PendingIntent.FLAG_UPDATE_CURRENT)
            // The cover image and the title share one detail PendingIntent, so tapping either
            // sends the same broadcast.
            remoteViews.setOnClickPendingIntent(R.id.iv_head, pIntentDetail)
            remoteViews.setOnClickPendingIntent(R.id.tv_title, pIntentDetail)
            val color = getColor()
            remoteViews.setTextColor(R.id.tv_title, color)
            return remoteViews
        }

    }

    private fun getColor(): Int {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9242, arrayOf(), Integer.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9242, arrayOf(), Integer.TYPE) as Int
        } else {
            // Starts from the app's default text color and replaces it with the helper's color
            // only when the helper returns something other than -1. Requires YdlCommonApp.app to
            // be set, because the !! throws otherwise.
            var color = ContextCompat.getColor(YdlCommonApp.app!!, R.color.default_text_color)
            var tempColor = NotificationHelper.getNotificationColor(YdlCommonApp.app)
            if (tempColor != -1)
                color = tempColor
            return color
        }

    }

    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9243, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9243, arrayOf(), Void.TYPE)
        } else {
            // Removes the notification together with the foreground state before the service is
            // torn down.
            stopForeground(true)
            super.onDestroy()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Companion values are private vars reachable only through the getters below, each of
         * which first checks PatchProxy.
         */
        private val _TAG = MusicPlayerService::class.java.simpleName!!
        /**
         * Broadcast actions for the notification buttons; they are bare strings, so a receiver
         * must register for exactly these values.
         */
        private var _ACTION_PLAY = "play"
        private var _ACTION_PAUSE = "pause"
        private var _ACTION_STOP = "stop"
        private var _ACTION_DETAIL = "detail"
        /**
         * Shared by every PendingIntent built here; onStartCommand explains why this does not
         * merge them.
         */
        private var _REQUEST_CODE = 100

        fun getTAG(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9232, arrayOf(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9232, arrayOf(), String::class.java) as String
            } else {
                return _TAG
            }
        }

        fun getACTION_PLAY(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9233, arrayOf(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9233, arrayOf(), String::class.java) as String
            } else {
                return _ACTION_PLAY
            }

        }

        fun getACTION_PAUSE(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9234, arrayOf(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9234, arrayOf(), String::class.java) as String
            } else {
                return _ACTION_PAUSE
            }

        }

        fun getACTION_STOP(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9235, arrayOf(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9235, arrayOf(), String::class.java) as String
            } else {
                return _ACTION_STOP
            }

        }

        fun getACTION_DETAIL(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9236, arrayOf(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9236, arrayOf(), String::class.java) as String
            } else {
                return _ACTION_DETAIL
            }

        }

        fun getREQUEST_CODE(): Int {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9237, arrayOf(), Integer.TYPE)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9237, arrayOf(), Integer.TYPE) as Int
            } else {
                return _REQUEST_CODE
            }

        }


        /**
         * Entry point for course playback. Each call delivers a new intent to onStartCommand,
         * which rebuilds the whole notification, so calling again with a new title or cover
         * refreshes what is shown.
         */
        fun startServiceFromCourse(context: Context, playType: String, headUrl: String?, title: String?) {
            if (PatchProxy.isSupport(arrayOf(context, playType, headUrl, title), this, changeQuickRedirect, false, 9238, arrayOf(Context::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(context, playType, headUrl, title), this, changeQuickRedirect, false, 9238, arrayOf(Context::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE)
            } else {
                val intent = Intent(context, MusicPlayerService::class.java)
                intent.putExtra("play_type", playType)
                intent.putExtra("head_url", headUrl)
                intent.putExtra("title", title)
                context.startService(intent)
            }
        }
    }
}
