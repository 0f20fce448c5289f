/*
 * A RelativeLayout player panel that binds to the music playback service and keeps its buttons,
 * seek bar and time labels in step with it. The constructor runs init, which binds and starts the
 * service and wires the click and seek handlers; the MusicController arrives later in
 * onServiceConnected, and setControl1 then installs a PlayStatusListener. Service callbacks flow
 * back as UI work posted onto mHandler, while user actions flow into the controller. Until the
 * connection arrives, control is null and every controller call is skipped. onDestroy unbinds,
 * drops the activity and handler, and detaches the status listener.
 */
package com.lanvarix.musicPlayer.view

import android.app.Activity
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lanvarix.musicPlayer.MusicInfoBean
import com.lanvarix.musicPlayer.MusicPlayerHelper
import com.lanvarix.musicPlayer.R
import com.lanvarix.musicPlayer.player.HPlayStatusListener
import com.lanvarix.musicPlayer.player.PlayStatusListener
import com.lanvarix.musicPlayer.service.HMusicPlayService
import com.lanvarix.musicPlayer.util.LogH

class HPlayView : RelativeLayout {
    var mHandler: Handler? = null
    var mActivity: Activity? = null
    var control: HMusicPlayService.MusicController? = null
    var listener: HPlayStatusListener? = null


    /**
     * True while the user drags the thumb; onProgressUpdate then leaves the bar's progress alone
     * so playback updates do not pull the thumb from under the finger.
     */
    var seekBarIsDown = false

    @JvmOverloads
    constructor(activity: Activity?) : super(activity) {
        mActivity = activity
        // Handler() attaches to the constructing thread's looper; every UI update below is queued
        // through it with a zero delay.
        mHandler = Handler()
        init()
    }


    fun init() {
        mActivity?.apply {
            // Binding is asynchronous, so control stays null until
            // serConnection.onServiceConnected runs.
            MusicPlayerHelper.bindService(this, serConnection)
            MusicPlayerHelper.start(this)
            View.inflate(context, R.layout.play_music_view, this@HPlayView)
            var previousButton = this@HPlayView.findViewById<ImageView?>(R.id.img_previous);
            previousButton?.setOnClickListener {

                // canPlay stays false when no listener is set, so previous does nothing without an
                // HPlayStatusListener; the listener is asked about the item at the current index.
                var canPlay = false
                listener?.let {
                    canPlay = it.isCanPlay(control?.data?.get(control?.currentIndex ?: -1))
                }
                if (canPlay) {
                    control?.onPrePlaying();
                    updateButton()
                }
            }

            // Only the controller is toggled here; the icon changes when the service reports start
            // or pause.
            this@HPlayView.findViewById<ImageView?>(R.id.img_play)?.setOnClickListener {
                if (control?.isPlaying == true) {
                    control?.pause()
                } else {
                    control?.start()
                }
            }
            this@HPlayView.findViewById<ImageView?>(R.id.img_next)?.setOnClickListener {
                var canPlay = false
                listener?.let {
                    canPlay = it.isCanPlay(control?.data?.get(control?.currentIndex ?: 1))
                }
                if (canPlay) {
                    control?.onNextPlaying(); updateButton()
                }

            }
            this@HPlayView.findViewById<SeekBar>(R.id.pro_progress).setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                    // Only drags by the user seek; progress set from onProgressUpdate reports
                    // fromUser false, which prevents a seek loop.
                    if (fromUser) {
                        this@HPlayView.findViewById<TextView>(R.id.text_start_time).text =
                            getStringTime(progress)
                        control?.seekTo(progress)
                    }
                }


                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    seekBarIsDown = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBarIsDown = false
                }

            })
        }

    }

    private val serConnection: ServiceConnection = object : ServiceConnection {
        // Left empty, so control keeps the old controller after a disconnect.
        override fun onServiceDisconnected(name: ComponentName?) {

        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast throws ClassCastException if the binder is not a MusicController.
            this@HPlayView.control = service as HMusicPlayService.MusicController
            setControl1(control)
        }

    }

    /**
     * Returns this for chaining; the data is dropped if the service is not connected yet.
     */
    fun setData(urlLi: ArrayList<MusicInfoBean>): HPlayView {
        control?.setData(urlLi)
        return this
    }

    /**
     * Acts only while playing: it refreshes the bar maximum and end time, then calls the
     * one-argument onPrepared on the listener.
     */
    fun updateView() {
        if (control?.isPlaying == true) {
            mHandler?.postDelayed({
                findViewById<SeekBar>(R.id.pro_progress).max =
                    control?.duration ?: 0
                findViewById<TextView>(R.id.text_end_time).text =
                    getStringTime(
                        findViewById<SeekBar>(R.id.pro_progress).max
                    )
                listener?.onPrepared(control?.currentData)
            }, 0)
            updateButton()


        }
    }


    fun getCurrentIndex(): Int {
        return control?.currentIndex ?: 0
    }

    fun getCurrentUrl(): String {
        return control?.currentUrl ?: ""
    }

    fun getZanView(): TextView {
        return findViewById<TextView>(R.id.text_zan);
    }

    fun getPlayListView(): TextView {
        return findViewById<TextView>(R.id.text_list);
    }

    /**
     * updateButton only queues its work, so the icons are computed after play(index) has changed
     * the index.
     */
    fun play(index: Int) {
        updateButton()
        control?.play(index)
    }

    fun setImageBackground(url: String?) {
        Glide.with(context).load(url)
            .into(findViewById<ImageView>(R.id.img_bg))
    }

    fun getPlayControl(): HMusicPlayService.MusicController? {
        return control;
    }

    fun setAutoNext(auto: Boolean) {
        control?.setAutoPlayNext(auto)
    }

    /**
     * Turns on the service notification and replaces any earlier status listener with one that
     * drives this view.
     */
    private fun setControl1(control: HMusicPlayService.MusicController?) {

        control?.setOpenNotifyCation(true)
        control?.playStatusListener = object : PlayStatusListener {
            override fun beforeStart(index: Int) {
                LogH.d("beforeStart:" + index)
                // Buffering shows the loading gif with the play icon until start() switches both.
                showBufferLoading(true)

            }

            override fun onCompletionListener() {

                LogH.d("onCompletionListener")
                updateButton()
            }

            override fun loading() {
                LogH.d("loading")
                showBufferLoading(true)
            }

            override fun onPrepared() {
                LogH.d("onPrepared")
                mHandler?.postDelayed({
                    findViewById<SeekBar>(R.id.pro_progress).max =
                        control?.duration ?: 0
                    findViewById<TextView>(R.id.text_end_time).text =
                        getStringTime(
                            findViewById<SeekBar>(R.id.pro_progress).max
                        )
                    // Here the listener gets the two-argument onPrepared, with index 0 when the
                    // controller reports none.
                    listener?.onPrepared(control?.currentData, control?.currentIndex ?: 0)
                }, 0)
            }

            override fun start() {
                LogH.d("start")
                setGifVisibity(true)
            }

            override fun pause() {
                LogH.d("pause")
                setGifVisibity(false)
            }

            override fun onProgressUpdate(progress: Int) {
                LogH.d("onProgressUpdate:" + progress)
                mHandler?.postDelayed({
                    if (!seekBarIsDown)
                        findViewById<SeekBar>(R.id.pro_progress).progress = progress
                    // The elapsed time label updates even during a drag, while the bar itself does
                    // not.
                    findViewById<TextView>(R.id.text_start_time).text = getStringTime(progress)
                }, 0)
            }

            override fun OnErrorListener(what: Int, extra: Int) {
                LogH.d("OnErrorListener:" + what + "  " + extra)
                setGifVisibity(false)
            }

            override fun OnBufferingUpdateListener(percent: Int) {
                LogH.d("OnBufferingUpdateListener:" + percent)

                // Buffer percent is scaled to the bar maximum in milliseconds, e.g. max 200000 and
                // 50 percent give a secondary progress of 100000.
                mHandler?.postDelayed({
                    findViewById<SeekBar>(R.id.pro_progress).secondaryProgress =
                        findViewById<SeekBar>(R.id.pro_progress).max * percent / 100
                }, 0)
            }
        }
    }

    /**
     * true shows the loading gif and the play icon; false shows the audio_play gif and the pause
     * icon.
     */
    fun showBufferLoading(show: Boolean) {
        mHandler?.postDelayed({
            if (show) {
                Glide.with(this@HPlayView.context).asGif()
                    .load(R.mipmap.loading5).into(findViewById<ImageView>(R.id.img_gif))
                findViewById<ImageView>(R.id.img_play)?.apply {
                    setImageResource(R.mipmap.course_ico_play)
                }
            } else {
                Glide.with(this@HPlayView.context).asGif()
                    .load(R.mipmap.audio_play).into(findViewById<ImageView>(R.id.img_gif))
                findViewById<ImageView>(R.id.img_play)?.apply {
                    setImageResource(R.mipmap.course_ico_pause)
                }
            }
        }, 0)
    }

    /**
     * true animates audio_play and shows the pause icon; false loads the same resource as a still
     * bitmap, freezing the animation, and shows the play icon.
     */
    fun setGifVisibity(show: Boolean) {
        if (context != null)
            mHandler?.postDelayed({
                if (show) {
                    Glide.with(this@HPlayView.context).asGif()
                        .load(R.mipmap.audio_play).into(findViewById<ImageView>(R.id.img_gif))
                    findViewById<ImageView>(R.id.img_play)?.apply {
                        setImageResource(R.mipmap.course_ico_pause)
                    }
                } else {
                    Glide.with(this@HPlayView.context)
                        .asBitmap()
                        .load(R.mipmap.audio_play).into(findViewById<ImageView>(R.id.img_gif))
                    findViewById<ImageView>(R.id.img_play)?.apply {
                        setImageResource(R.mipmap.course_ico_play)
                    }
                }
            }, 0)
    }

    /**
     * Each arrow gets its enabled or disabled icon from isHavePre and isHaveNext; with no
     * controller both show disabled.
     */
    fun updateButton() {
        mHandler?.postDelayed({

            if (control?.isHavePre() == true)
                findViewById<ImageView?>(R.id.img_previous)?.apply { this.setImageResource(R.mipmap.course_ico_previous) }
            else
                findViewById<ImageView?>(R.id.img_previous)?.apply { this.setImageResource(R.mipmap.course_ico_previous_dis) }

            if (control?.isHaveNext() == true)
                findViewById<ImageView?>(R.id.img_next)?.apply { this.setImageResource(R.mipmap.course_ico_next) }
            else
                findViewById<ImageView?>(R.id.img_next)?.apply { this.setImageResource(R.mipmap.course_ico_next_dis) }
        }, 0)
    }

    /**
     * Converts milliseconds to mm:ss with zero padding, e.g. 125000 gives mm 2 and ss 5, so
     * "02:05"; zero or negative gives "00:00", and 100 minutes or more prints all digits, such as
     * "100:00".
     */
    fun getStringTime(time: Int): String {
        var text: String
        if (time <= 0) {
            text = "00:00"
        } else {
            var mm = time / 1000 / 60
            var ss = (time - 1000 * 60 * mm) / 1000
            var mms = "" + mm
            var sss = "" + ss;
            if (mm < 10) {
                mms = "0" + mms
            }
            if (ss < 10) {
                sss = "0" + ss;
            }
            text = mms + ":" + sss
        }
        return text
    }

    fun onDestroy() {
        // Unbinding comes first because it needs mActivity; once mHandler is null every later
        // posted update is skipped, though control itself is kept.
        MusicPlayerHelper.unBinderService(mActivity, serConnection)
        mActivity = null
        mHandler = null;
        control?.playStatusListener = null;
    }
}
