/*
 * Shows one course's video attachments inside the play activity, playing them through a player
 * that the activity holds and driving previous/next, like and list controls. setData fills
 * playList and calls play for the bean's attachmentIndex. play builds a new PlayerView on the
 * activity, resumes from saved progress and moves that index. A Timer started at construction
 * keeps saving the playback position, keyed by videoUrl. onResume reads that position back, and
 * onDestroy stops the timer.
 */
package com.welreno.course.coursePlay

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dou361.ijkplayer.listener.OnShowThumbnailListener
import com.dou361.ijkplayer.widget.PlayerView
import com.lanvarix.musicPlayer.util.UtilH
import com.welreno.common.tools.LogUtil
import com.welreno.common.tools.ToastUtil
import com.welreno.course.R
import com.welreno.course.coursePlay.common.net.Command
import com.welreno.course.coursePlay.common.net.RetrofitUtils
import com.welreno.course.coursePlay.dialog.CoursePlayListBean
import com.welreno.course.coursePlay.dialog.CoursePlayListDialog
import com.welreno.course.coursePlay.moudle.CoursePlayBean
import com.welreno.ydlcommon.dialog.CommonDialog
import com.welreno.ydlcommon.http.BaseResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * playMoudle is stored but not read in this class; the context must be a CoursePlayActivity
 * because play and the timer work through its videoView field.
 */
class CoursePlayItemViewVideo private constructor(context: CoursePlayActivity,var playMoudle:Int) : RelativeLayout(context), PlayViewInterface {
    companion object {
         fun create(activity: CoursePlayActivity,playType:Int): CoursePlayItemViewVideo {
            return CoursePlayItemViewVideo(activity,playType)
        }
    }

    var activity: CoursePlayActivity? = null

    // Declared before init so that initView()/startTimer() do not see them reset afterwards
    var text_title: TextView? = null
    var text_list: TextView? = null
    var img_previous: ImageView? = null
    var img_next: ImageView? = null
    var text_zan: TextView? = null

    /**
     * Ordered items for the current bean; bean.attachmentIndex is the cursor into this list that
     * play, playNext, updateButton and the previous button all share.
     */
    var playList = ArrayList<CoursePlayListBean>()

    private val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())

    /**
     * A cancelled Timer cannot be scheduled again, so after onDestroy this view cannot restart
     * saving progress; startTimer is only called once, from init.
     */
    var timer = Timer()

    init {
        View.inflate(context, R.layout.view_course_play_item, this)
        activity = context
        initView()
    }

    override fun onNewIntent() {

    }

    fun initView(){
        text_title = findViewById(R.id.text_title)
        text_list = findViewById(R.id.text_list)
        img_previous = findViewById(R.id.img_previous)
        img_next = findViewById(R.id.img_next)
        text_zan = findViewById(R.id.text_zan)

        findViewById<View>(R.id.simple_player_settings_container).visibility = GONE
        findViewById<View>(R.id.app_video_center_box).visibility = GONE

        setListener()

        startTimer()
    }

    fun startTimer(){
        // Runs on the Timer's own thread every second after a one-second delay; positions under
        // 3000 ms are not saved, so a barely started video keeps whatever progress was stored
        // before.
        timer.schedule(object : TimerTask() {
            override fun run() {
                var hisTime = 0
                val videoView = activity?.videoView
                if (videoView != null) {
                    hisTime = videoView.currentPosition
                }
                if(hisTime>=3000){
                    UtilH.saveProgress(context, videoUrl, hisTime)
                }
            }
        }, 1000, 1000)
    }

    fun setListener(){
        text_list?.setOnClickListener(CoursePlayItemViewVideoPlayListClick(this))

        // The local attachmentIndex is read before play changes the cursor, so the progress reset
        // on playList[attachmentIndex] applies to the item being left, not the new one.
        img_previous?.setOnClickListener {
            val attachmentIndex = bean?.attachmentIndex?.let { it } ?: 0
            if (attachmentIndex > 0) {
                val attachmentIndex = bean?.attachmentIndex?.let { it } ?: 0
                activity?.upDateTitle(bean?.attachmentTitle!![attachmentIndex - 1])
                play(attachmentIndex - 1,true)
                UtilH.saveProgress(activity, playList[attachmentIndex].playUrl, 0)
            }
            updateButton()
        }


        img_next?.setOnClickListener {
            playNext()
        }

        // Like and unlike go through the same zan request; the local state, icon and count change
        // only when the callback reports status 1.
        text_zan?.setOnClickListener {
            if(bean == null){
                return@setOnClickListener
            }
            if(bean!!.is_zan == 0) {
                zan(object : Zancallback {
                    override fun result(code: Int) {
                        if (code == 1) {
                            bean!!.is_zan = 1
                            text_zan?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.course_ico_zan_green), null, null, null)
                            bean!!.zan_count = bean!!.zan_count + 1
                            text_zan?.setText("" + bean!!.zan_count)
                        }
                    }
                })
            }else {
                zan(object : Zancallback {
                    override fun result(code: Int) {
                        if (code == 1) {
                            bean!!.is_zan = 0
                            text_zan?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.reply_zan), null, null, null)
                            bean!!.zan_count = bean!!.zan_count - 1
                            text_zan?.setText("" + bean!!.zan_count)
                        }
                    }
                })
            }
        }
    }

    var bean:CoursePlayBean? = null
    var isTestPlay: Boolean = false

    /**
     * With 3 items and index 1, 3 - 1 > 1 is true, so item 2 is played; at index 2 nothing happens
     * apart from the button refresh.
     */
    fun playNext() {
        if (playList.size - 1 > (bean?.attachmentIndex ?: 0)) {
            val index = bean?.attachmentIndex?.let { it } ?: 0
            LogUtil.d("index: " + index)
            play(index + 1,true)
            // play returns early, without moving the cursor, when the purchase dialog is shown, so
            // the title and the reset of the previous item's progress only follow a real switch.
            if (bean?.attachmentIndex == index + 1) {
                activity?.upDateTitle(bean?.attachmentTitle!![index + 1])
                UtilH.saveProgress(activity, playList[index].playUrl, 0)
            }
        }
        updateButton()
    }

    override fun onResume() {
        activity?.videoView?.onResume()
        // Seeks to the position that the timer last saved for the URL now playing.
        val hisTime = UtilH.getProgress(context, videoUrl)
        activity?.videoView?.seekTo(hisTime)
    }

    var videoUrl:String? = null
    /**
     * Items that are not test-play are gated on purchase: unless bean.is_buy is 1, a dialog offers
     * addCourseOrder and the cursor stays where it was. isCannotPlayToast is not read here.
     */
    fun play(i: Int,isCannotPlayToast:Boolean) {
        if(!playList[i].isTestPlay
                && (bean == null || (bean?.is_buy != 1))){
            CommonDialog(activity).setMessage("\n购买课程，立即获取完整语音和课后讲师答疑机会\n")
                    .setLeftOnclick("放弃",View.OnClickListener { })
                    .setRightClick("购买",View.OnClickListener {
                        activity?.addCourseOrder()
                    })
                    .setCancelAble(false)
                    .show()
            return
        }

        bean?.attachmentIndex = i

        var url = playList[i].playUrl
        url = url.replace("https", "http", false)
        videoUrl = url
        val hisTime = UtilH.getProgress(context, url)
        try {
            // Each call replaces the activity's videoView with a new PlayerView that starts at the
            // stored progress; exceptions from building it are only printed.
            activity?.videoView = PlayerView(activity)
                    .setScaleType(0)
                    .hideMenu(true)
                    .hideRotation(true)
                    .hideBack(true)
                    .hideSteam(true)
                    .setAutoReConnect(true,3)
                    .forbidTouch(false)
                    .showThumbnail(CoursePlayItemViewVideoThumbnailListener(this))
                    .setPlaySource(url)
                    .startPlay()
                    .seekTo(hisTime)


            val window = activity?.window
            val lp = window?.attributes
            lp?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE // 使用默认亮度
            window?.attributes = lp
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * In test mode, demo items come first and media items follow, so the cursor counts across both
     * lists; otherwise only media items are used.
     */
    override fun setData(bean1:CoursePlayBean,isTestPlay:Boolean,from:Int) {
        this.playList.clear()
        this.bean = bean1
        this.isTestPlay = isTestPlay

        if(isTestPlay){
            demo()
        }else {
            bean?.attachmentMedia?.let {
                playList.addAll(stringToCoursePlayListBean(false,it))
            }
        }

        text_list?.setText("" + playList.size)
        text_zan?.setText("" + bean?.zan_count)

        if(bean?.is_zan == 1){
            text_zan?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.course_ico_zan_green), null, null, null)
        }else{
            text_zan?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.reply_zan), null, null, null)
        }

        if (playList.isNotEmpty()) {
            // Needs attachmentIndex to be non-null whenever the list has items, because of the !!
            // assertion.
            play(bean?.attachmentIndex!!,false)
        }
        updateButton()
    }

    fun demo(){
        bean?.attachmentDemo?.let {
            playList.addAll(stringToCoursePlayListBean(true,it))
        }
        bean?.attachmentMedia?.let {
            playList.addAll(stringToCoursePlayListBean(false,it))
        }
    }

    /**
     * For 3 items: at index 0 only next is active, at index 2 only previous is active, and at
     * index 1 both are; an empty list disables both.
     */
    fun updateButton(){
        if (playList.size > 0) {
            if ((bean?.attachmentIndex ?: 0) > 0) {
                img_previous?.setImageResource(R.mipmap.course_ico_previous)
            }else {
                img_previous?.setImageResource(R.mipmap.course_ico_previous_dis)
            }

            if ((bean?.attachmentIndex ?: 0) < playList.size - 1) {
                img_next?.setImageResource(R.mipmap.course_ico_next)
            } else {
                img_next?.setImageResource(R.mipmap.course_ico_next_dis)
            }
        } else {
            img_previous?.setImageResource(R.mipmap.course_ico_previous_dis)
            img_next?.setImageResource(R.mipmap.course_ico_next_dis)
        }
    }


    /**
     * Receives the server's status value, and only for responses whose code is 0.
     */
    interface Zancallback {
        fun result(code: Int)
    }

    internal var zanClickNum:Int = 0
    /**
     * The like view is disabled until either the success or the error consumer runs, which stops
     * repeated taps from sending overlapping requests.
     */
    fun  zan(call:Zancallback) {
        if(bean == null){
            return
        }
        val cmd = Command.CoursePlayZan(bean?.id?:0)
        text_zan?.isEnabled = false
        RetrofitUtils.coursePlayZan(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer<BaseResponse<Any>> { t ->
                    text_zan?.isEnabled = true
                    if(t.code == 0){
                        call.result(t.status)
                    }else{
                        ToastUtil.toastShort(context,t.msg)
                    }
                },
                        io.reactivex.functions.Consumer<Throwable> { t ->
                            text_zan?.isEnabled = true
                            RetrofitUtils.handleError(context, t)
                        })

    }


    /**
     * The index i restarts at 0 for each input list, so in test mode the isPlay flag and the title
     * for media items are looked up by their position within the media list. If attachmentTitle is
     * shorter than the list, the exception is swallowed and only the items built so far are
     * returned.
     */
    private fun stringToCoursePlayListBean(istestPlay: Boolean, list: List<String>?): List<CoursePlayListBean> {
        val newList = ArrayList<CoursePlayListBean>()
        if (list != null) {

            try {

                for (i in list.indices) {
                    // Every item gets the same playTime, formatted from a fixed 1000 ms rather
                    // than from the real media length.
                    val duration = 1000
                    val strtime = formatter.format(duration)
                    val bea = CoursePlayListBean()
                    bea.playTime = strtime
                    bea.isTestPlay = istestPlay
                    bea.playUrl = list[i]
                    bea.isPlay = bean != null && i == bean?.attachmentIndex
                    if (bean?.attachmentTitle != null) {
                        bea.title = bean?.attachmentTitle!![i]
                    }

                    newList.add(bea)
                }

            } catch (ex: Exception) {
            }
        }
        return newList
    }

    /**
     * Only stops progress saving; the player on the activity is not released here.
     */
    override fun onDestroy() {
        timer.cancel()
    }

    internal var listDialog:CoursePlayListDialog? = null
}
