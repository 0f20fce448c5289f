/*
 * Plays a list of MusicInfoBean tracks through one MediaPlayer inside an Android service and lets
 * bound clients control it through the MusicController binder. A client loads the list with
 * setData or addData, then calls play(index): playS resets the player and prepares the track's URL
 * asynchronously, and the prepared listener seeks to that URL's saved position and starts playback
 * because playS set autoPlay. A Timer task polls the player every 600 ms, reports either progress
 * or a loading state to the PlayStatusListener, and saves the position per URL through UtilH. The
 * completion listener moves to the next track when autoPlayNext is set, while started-service
 * commands in an Intent bundle drive start, play-by-index, pause, stop and shutdown, and an
 * optional ongoing notification mirrors the play/pause state.
 */
package com.lanvarix.musicPlayer.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import android.support.v4.content.ContextCompat
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.NotificationTarget
import com.lanvarix.musicPlayer.MusicInfoBean
import com.lanvarix.musicPlayer.R
import com.lanvarix.musicPlayer.notifycation.NotificationHelper
import com.lanvarix.musicPlayer.player.PlayStatusListener
import com.lanvarix.musicPlayer.util.LogH
import com.lanvarix.musicPlayer.util.UtilH

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Holds the player, playlist and timer from onCreate until onDestroy; the player-facing methods
 * use safe calls on media and catch player exceptions, so after onDestroy nulls the player they do
 * nothing.
 */
class HMusicPlayService : Service() {
    //是否自动播放
    private var autoPlay = false
    //是否可以播放下一个
    private var autoPlayNext = false
    //是否保存进度
    private var autoSaveProgress = true
    //是否显示通知
    private var isOpenNotifyCation = false
    //播放资源集合
    private var musicList = ArrayList<MusicInfoBean>()
    //当前播放的索引
    private var currentIndex = 0
    //当前播放资源的url
    var currentUrl: String? = null
    //缓冲进度（百分比）
    private var bufferProgress: Int = 0
    //播放器
    private var media: MediaPlayer? = null
    /**
     * Created in onCreate and nulled in onDestroy; onBind hands out this instance, so every
     * listener callback goes through its playStatusListener.
     */
    private var binder: MusicController? = null
    /**
     * java.util.Timer runs its task on its own background thread, so the task's listener callbacks
     * and its startS call happen off the main thread.
     */
    private val timer = Timer()
    //是否是因失去焦点而暂停音乐
    var isPlayWhenLoss = false
    //是否缓冲
    private var loading = false
    //当前播放资源的url
    val currentUrlS: String
        get() {
            // Yields "" when the list is empty, when the index is past the end, or when the bean's
            // url is null; for example, size 3 and index 3 give "".
            return if (musicList.size == 0 || musicList.size <= currentIndex) "" else musicList[currentIndex].url
                    ?: ""
        }

    //播放器是否在播放
    val isPlayingS: Boolean
        get() {
            try {
                // Any exception from the player is caught here and reported as not playing.
                return media?.isPlaying ?: false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

    /**
     * Null when currentIndex is past the end, for example after setData replaced the list with a
     * shorter one.
     */
    val currentDataS: MusicInfoBean?
        get() = if (musicList.size > currentIndex) musicList[currentIndex] else null

    //计时器
    private val timerTask = object : TimerTask() {
        override fun run() {
            val currentPosition = currentProgress
            val isPlaying = isPlayingS
            if (isPlaying) {
                // Converts the buffered percentage into a position in ms: duration 200000 with 50
                // percent buffered gives 100000, so a position of 100000 or more counts as
                // loading.
                val bufferPosition = bufferProgress * durationS / 100
                if (currentPosition >= bufferPosition) {
                    binder?.playStatusListener?.loading()
                    loading = true
                } else {
                    if (loading)
                        // Leaving the loading state restarts the player through startS, which also
                        // refreshes the notification and calls the listener's start.
                        startS()
                    loading = false
                    binder?.playStatusListener?.onProgressUpdate(currentPosition)
                    //自动保存进度
                    if (autoSaveProgress)
                        // Runs on every tick while playing and buffered, so the saved position for
                        // currentUrl trails the real one by at most one 600 ms period.
                        UtilH.saveProgress(this@HMusicPlayService, currentUrl, currentPosition)
                }
            }

        }
    }

    //进度拖动到指定位置
    fun seekToS(time: Int) {
        try {
            media?.seekTo(time)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Appends to the playlist; currentIndex and the current track are left as they are.
     */
    fun addDataS(urlLi: ArrayList<MusicInfoBean>) {
        musicList.addAll(urlLi)
    }

    /**
     * Replaces the playlist but leaves currentIndex unchanged, so it may now point past the end or
     * at a different track.
     */
    fun setDataS(urlLi: ArrayList<MusicInfoBean>) {
        musicList.clear()
        musicList.addAll(urlLi)
    }

    //播放(包含了重置资源)
    fun playS(index: Int) {
        // An index at or past the end of the list is ignored.
        if (index < musicList.size) {
            currentIndex = index
            currentUrl = currentUrlS
            // Read by the prepared listener, which starts playback and clears the flag, so
            // prepareAsync finishing is what actually begins the sound.
            autoPlay = true
            // A source that sends no buffering updates (a local or fully cached file) counts as
            // fully buffered; a stream's updates replace this.
            bufferProgress = 100
            try {
                binder?.playStatusListener?.beforeStart(index)
                // reset returns the player to the idle state so setDataSource is allowed whatever
                // state the previous track left it in; prepareAsync returns at once and onPrepared
                // fires later.
                media?.reset()
                media?.setDataSource(musicList[index].url)
                media?.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure here is only logged; the listener gets beforeStart but no error
                // callback from this path.
                LogH.e("设置资源，准备阶段出错：" + musicList[index])
            }

        }
    }

    /**
     * isNotify is false for the stop command, which cancels the notification itself instead of
     * refreshing it.
     */
    fun pauseS(isNotify: Boolean) {
        try {
            media?.pause()
            if (isNotify)
                updateNOtify()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Sits outside the try, so the listener hears pause even when the player call threw.
        binder?.playStatusListener?.pause()
    }

    fun startS() {
        try {
            media?.start()
            updateNOtify()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binder?.playStatusListener?.start()
    }

    val durationS: Int
        get() {
            try {
                return media?.duration ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return 0
        }

    val currentProgress: Int
        get() {
            try {
                return media?.currentPosition ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return 0
        }

    /**
     * Returns null once onDestroy has cleared the binder.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Drops the listener when the last client unbinds; a client that binds again must set its
        // listener again to get callbacks.
        binder?.playStatusListener = null
        return super.onUnbind(intent)
    }

    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    /**
     * The listener is kept in focusListener through also, so onDestroy can abandon focus with the
     * same object.
     */
    private fun requestAudioFocus() {
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        am.requestAudioFocus(object : AudioManager.OnAudioFocusChangeListener {
            override fun onAudioFocusChange(focusChange: Int) {
                when (focusChange) {
                    // 长时间丢失焦点,当其他应用申请的焦点为AUDIOFOCUS_GAIN时，
                    // 会触发此回调事件，例如播放QQ音乐，网易云音乐等
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        // Remembers whether playback was running so that a later focus gain
                        // resumes only what this loss paused.
                        isPlayWhenLoss = media?.isPlaying ?: false
                        if (media?.isPlaying ?: false)
                            media?.pause()
                    }
                    // 当其他应用申请短暂焦点时触发此回调事件,例如播放短视频，拨打电话等。
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        isPlayWhenLoss = media?.isPlaying ?: false
                        if (media?.isPlaying ?: false)
                            media?.pause()
                    }
                    0 -> {
                        isPlayWhenLoss = media?.isPlaying ?: false
                        if (media?.isPlaying ?: false)
                            media?.pause()
                    }
                    // 获得焦点，重新开始播放
                    AudioManager.AUDIOFOCUS_GAIN -> if (!(media?.isPlaying
                                    ?: false) && isPlayWhenLoss
                    ) {
                        // Resumes through the player directly rather than startS, so neither the
                        // notification nor the listener's start is triggered here.
                        media?.start()
                    }
                }
            }
        }.also { focusListener = it }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }

    /**
     * Must run after the player exists; onCreate calls it right after creating the MediaPlayer.
     */
    private fun initListener() {
        //设置资源准备完成
        media?.setOnPreparedListener { mediaPlayer ->
            val time = UtilH.getProgress(this@HMusicPlayService, currentUrl)
            // A saved position above 0 resumes the track there; next, previous and auto-advance
            // save 0 for the target URL first so it starts from the beginning.
            if (time > 0)
                media?.seekTo(time)

            binder?.playStatusListener?.onPrepared()
            if (autoPlay) {
                startS()
                autoPlay = false
            }
        }
        //播放完成监听
        media?.setOnCompletionListener { mp ->
            val duration = durationS
            val playProgress = currentProgress
            // Compares whole seconds, so duration 185400 with position 185000 counts as finished
            // (185 >= 185), while a completion that arrives well before the end is not treated as
            // one.
            if (duration > 0 && playProgress / 1000 >= duration / 1000) {
                pauseS(true)
                // Advances only when a later track exists: with 3 tracks, index 1 moves to 2, but
                // index 2 stays paused at the end.
                if (autoPlayNext && musicList.size - 1 > currentIndex) {
                    binder?.playStatusListener?.onCompletionListener()
                    UtilH.saveProgress(applicationContext, musicList[currentIndex + 1]?.url, 0)
                    playS(currentIndex + 1)
                }
            }
        }
        //播放错误监听
        media?.setOnErrorListener { mp, what, extra ->
            binder?.playStatusListener?.OnErrorListener(what, extra)
            // Returning false lets MediaPlayer also invoke the completion listener, where the
            // whole-second check decides whether it counts as a finished track.
            false
        }
        //缓冲监听
        media?.setOnBufferingUpdateListener { mp, percent ->
            bufferProgress = percent
            binder?.playStatusListener?.OnBufferingUpdateListener(percent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binder = MusicController()
        // Listeners are set on this player before the timer's first ticks can matter; until a
        // track is prepared the task sees isPlayingS false and does nothing.
        media = MediaPlayer()
        //开始计时
        timer.schedule(timerTask, 0, 600)
        initListener()
        requestAudioFocus()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Commands arrive as a Bundle extra named "bundle" holding an ACTION string; a null intent
        // or a missing bundle gives "", which matches no branch.
        val bundle = intent?.getBundleExtra("bundle")
        val action = bundle?.getString(ACTION) ?: ""

        if (action == ONSTART) {
            startS()
        } else if (action == ONSTART_NEW) {
            // A missing INDEX defaults to -1 and is ignored, so only non-negative indices reach
            // playS.
            val index = bundle?.getInt(INDEX, -1) ?: -1
            if (index > -1)
                playS(index)
        } else if (action == ACTION_PAUSE) {
            pauseS(true)
        } else if (action == ACTION_STOP) {
            // Pauses without refreshing the notification, since it is cancelled on the next line.
            pauseS(false)
            val myNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            myNotificationManager.cancel(NOTIFY_ID)
        } else if (action == ONDESTROY) {
            // Stops the service; onDestroy then releases the player once no client is bound.
            stopSelf()
        }

        // Returns the superclass's default start mode for every command.
        return super.onStartCommand(intent, flags, startId)
    }

    fun updateNOtify() {
        sendNotify()
    }

    fun sendNotify() {
        // Does nothing unless a client turned notifications on; the flag starts false.
        if (isOpenNotifyCation) {
            // A fresh RemoteViews is built on every call and kept in the remoteViews field.
            remoteViews = createRemoteViews()
            val notification = Notification.Builder(applicationContext)
                .setContent(remoteViews)
                .setSmallIcon(R.mipmap.ic_music_not)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .build()

            // Glide loads the cover into iv_head, and NotificationTarget posts the notification
            // again under NOTIFY_ID when the bitmap arrives.
            val targets = NotificationTarget(
                applicationContext, R.id.iv_head, remoteViews,
                notification, NOTIFY_ID
            )
            //加载封面图片到通知栏
            Glide.with(this).asBitmap().load(currentDataS?.pic).into(targets)

            remoteViews?.setTextViewText(R.id.tv_title, currentDataS?.title)
            //事件
            if (media?.isPlaying ?: false) {
                val intent_pause = Intent(ACTION_PAUSE)
                // Every PendingIntent here shares REQUEST_CODE; they stay distinct because their
                // intents carry different action strings.
                val pIntentPause = PendingIntent.getBroadcast(
                    applicationContext,
                    REQUEST_CODE,
                    intent_pause,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteViews?.setOnClickPendingIntent(R.id.btn_pause_play, pIntentPause)
                remoteViews?.setImageViewResource(R.id.btn_pause_play, R.mipmap.ic_pause_24dp)
            } else {
                val intent_play = Intent(ACTION_PLAY)
                val pIntentPlay = PendingIntent.getBroadcast(
                    applicationContext,
                    REQUEST_CODE,
                    intent_play,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteViews?.setOnClickPendingIntent(R.id.btn_pause_play, pIntentPlay)
                remoteViews?.setImageViewResource(R.id.btn_pause_play, R.mipmap.ic_play_24dp)
            }
            //通知管理
            val myNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //发出通知
            myNotificationManager.notify(NOTIFY_ID, notification)
        }
    }

    //获取通知栏
    private fun createRemoteViews(): RemoteViews {
        // Wires the close button to ACTION_STOP and both the cover and title to ACTION_DETAIL, all
        // as broadcasts.
        val remoteViews = RemoteViews(packageName, R.layout.ui_music_notification)
        //事件
        val intent_stop = Intent(ACTION_STOP)
        val pIntentStop = PendingIntent.getBroadcast(
            applicationContext,
            REQUEST_CODE,
            intent_stop,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setOnClickPendingIntent(R.id.btn_close,  pIntentStop)
        //事件
        val intent_detail = Intent(ACTION_DETAIL)
        val pIntentDetail = PendingIntent.getBroadcast(
            applicationContext,
            REQUEST_CODE,
            intent_detail,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setOnClickPendingIntent(R.id.iv_head, pIntentDetail)
        remoteViews.setOnClickPendingIntent(R.id.tv_title, pIntentDetail)
        //文字颜色
        val color = getColor()
        remoteViews.setTextColor(R.id.tv_title, color)

        return remoteViews
    }

    //获取通知栏文字的颜色
    private fun getColor(): Int {
        // The layout's default colour is replaced by the colour NotificationHelper reports, unless
        // that is INVALID_COLOR.
        var color = ContextCompat.getColor(applicationContext, R.color.default_text_color)
        val notificationColor =
            NotificationHelper.getNotificationColor(applicationContext)
        if (notificationColor != NotificationHelper.INVALID_COLOR) color = notificationColor
        return color
    }


    override fun onDestroy() {
        super.onDestroy()
        // The timer is stopped before the player is released so the task cannot poll a released
        // player.
        timerTask.cancel()
        timer.purge()
        timer.cancel()
        // The player is released and then nulled, so any later call through the binder becomes a
        // no-op instead of using a released player. Only a playing player is paused: pause throws
        // in the idle state, before any track is prepared.
        if (isPlayingS) media?.pause()
        media?.release()
        currentUrl = null
        media = null
        binder = null
        musicList.clear()
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(focusListener)
        val myNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //取消通知
        myNotificationManager.cancel(NOTIFY_ID)
    }

    /**
     * Keys and values for the command bundle read in onStartCommand, plus the notification's
     * broadcast actions and ids.
     */
    companion object {
        //把普通请求与通知栏按钮请求区分开
        val TAG = HMusicPlayService::class.java!!.getSimpleName()
        val ACTION = "lanvarix_ACTION"
        val ONSTART = "lanvarix_ONSTART"
        val ONSTART_NEW = "lanvarix_ONSTART_NEW"
        val INDEX = "lanvarix_INDEX"
        val ONDESTROY = "lanvarix_ONDESTROY"

        val ACTION_PLAY = "lanvarix_play"//继续播放
        val ACTION_PAUSE = "lanvarix_pause"//暂停播放
        val ACTION_STOP = "lanvarix_stop"//停止播放
        val ACTION_DETAIL = "lanvarix_detail"//点击通知跳转
        /**
         * Shared by all notification PendingIntents.
         */
        val REQUEST_CODE = 104
        //通知栏id
        val NOTIFY_ID = 114
    }


    /**
     * The latest view tree built by sendNotify; null until a notification has been sent.
     */
    var remoteViews: RemoteViews? = null

    /**
     * As an inner class it reads and writes the service's fields directly, and each call forwards
     * to the matching service method.
     */
    inner class MusicController : Binder() {
        //播放状态变化监听
        var playStatusListener: PlayStatusListener? = null

        fun setData(urlLi: ArrayList<MusicInfoBean>) {
            this@HMusicPlayService.setDataS(urlLi)
        }

        fun addData(urlLi: ArrayList<MusicInfoBean>) {
            this@HMusicPlayService.addDataS(urlLi)
        }

        /**
         * Returns the service's own list object rather than a copy.
         */
        val data get() = musicList
        val currentData get() = this@HMusicPlayService.currentDataS

        fun play(index: Int = 0) {
            this@HMusicPlayService.playS(index)
        }

        val duration: Int get() = this@HMusicPlayService.durationS

        /**
         * Returns "" while no track has been played and after onDestroy.
         */
        val currentUrl: String get() = this@HMusicPlayService.currentUrl ?: ""

        val currentIndex: Int get() = this@HMusicPlayService.currentIndex

        fun seekTo(time: Int) {
            this@HMusicPlayService.seekToS(time)
        }

        fun pause() {
            this@HMusicPlayService.pauseS(true)
        }

        fun start() {
            this@HMusicPlayService.startS()
        }

        //设置播放完成后，是否可以自动播放
        fun setAutoPlayNext(next: Boolean) {
            autoPlayNext = next
        }

        //设置是否显示通知
        fun setOpenNotifyCation(isShow: Boolean) {
            isOpenNotifyCation = isShow
        }

        val isPlaying: Boolean get() = this@HMusicPlayService.isPlayingS

        fun isHaveNext(): Boolean {
            val size = musicList.size
            // With 3 tracks this is true for indices 0 and 1 and false at 2.
            return currentIndex < size - 1
        }

        fun isHavePre(): Boolean {
            // With 3 tracks this is true for indices 1 and 2 and false at 0.
            return currentIndex > 0 && currentIndex <= musicList.size
        }

        //点击上一首
        fun onPrePlaying() {
            if (isHavePre()) {
                // Clearing the earlier track's saved position makes the prepared listener start it
                // from the beginning instead of resuming.
                UtilH.saveProgress(applicationContext, data[currentIndex - 1]?.url, 0)
                play(currentIndex - 1)
            }
        }

        //点击下一首
        fun onNextPlaying() {
            if (isHaveNext()) {
                // Same reset for the following track, so skipping forward always starts it at 0.
                UtilH.saveProgress(applicationContext, data[currentIndex + 1]?.url, 0)
                play(currentIndex + 1)
            }
        }
    }
}
