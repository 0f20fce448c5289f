/*
 * Drives one page of the course player: it inflates the item layout, hosts the one shared video
 * player held in CoursePlayer2.video_play, and fills CoursePlayer2.playControl with the course's
 * playable items. setData clears and rebuilds the shared play list from the bean's attachment
 * URLs, then starts the item at attachmentIndex through play. play checks the trial flag and the
 * purchase state before handing the index to CoursePlayer2, and the previous, next and list
 * controls all move through play and then call updateButton. The like button sends a request
 * through RetrofitUtils and applies the returned state to the bean and the label.
 */
package com.jalvitra.welreno.course.coursePlay

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jzvd.JZUtils
import cn.jzvd.PlayStatusLinstener

import com.bumptech.glide.Glide
import com.evbevia.lib.net.BaseResponse
import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.dialog.CommonDialog
import com.jalvitra.welreno.common.net.Command
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.course.coursePlay.dialog.CoursePlayListBean
import com.jalvitra.welreno.course.coursePlay.dialog.CoursePlayListDialog
import com.jalvitra.welreno.course.coursePlay.moudle.CoursePlayBean
import com.jalvitra.welreno.course.coursePlay.moudle.PlayControlBean
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.ToastUtil

import java.text.SimpleDateFormat
import java.util.Locale

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * playMoudle 1 shows the player as video (the background image is hidden); 0 is the audio layout,
 * which shows the background image and the playing gif and hides the fullscreen button.
 */
class CoursePlayItemViewVideo(context: CoursePlayActivity, playMoudle: Int) : RelativeLayout(context) {

    /**视频模式 1 直接播放播放模式，0 音频模式*/
    var playMoudle = 0
    var isTestPlay = false//是否是试听版
    var bean: CoursePlayBean? = null
    var img_bg: ImageView? = null
    var rela_body: RelativeLayout? = null
    var text_title: TextView? = null
    var text_play_expert: TextView? = null
    var text_list: TextView? = null
    var img_previous: ImageView? = null
    var img_next: ImageView? = null
    var text_zan: TextView? = null
    /**
     * Minute-and-second pattern used to fill each list item's playTime.
     */
    private val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())

    internal var zanClickNum = 0
    //列表对话框
    internal var listDialog: CoursePlayListDialog? = null

    /**
     * Handed to CoursePlayer2.playStateListener by setData, and only when setData creates
     * playControl, so the listener of the first item to build playControl is the one kept.
     */
    var playStateListener: PlayStatusLinstener = object : PlayStatusLinstener {
        override fun onComplete() {
            setGifVisibity(false)
        }

        override fun onPause() {
            setGifVisibity(false)

        }

        override fun onError() {
            setGifVisibity(false)
        }

        override fun onPlaying() {
            setGifVisibity(true)
        }
    }
        set(playStateListener) {
            // Each method here begins with the same guard: when PatchProxy.isSupport reports a
            // redirect for this method's id through changeQuickRedirect, the call goes to
            // PatchProxy.accessDispatch and the body below is skipped.
            if (PatchProxy.isSupport(arrayOf<Any>(playStateListener), this, changeQuickRedirect, false, 4251, arrayOf<Class<*>>(PlayStatusLinstener::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(playStateListener), this, changeQuickRedirect, false, 4251, arrayOf<Class<*>>(PlayStatusLinstener::class.java), Void.TYPE)
                return
            }
            field = playStateListener
        }


    var activity: CoursePlayActivity? = null

    /**
     * activity must be set before initView, because initView builds the shared player from it when
     * none exists yet.
     */
    init {
        this.playMoudle = playMoudle
        View.inflate(context, R.layout.view_course_play_item, this)
        activity = context
        initView()
    }

    fun initView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4240, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 4240, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        img_bg = findViewById<ImageView>(R.id.img_bg)
        rela_body = findViewById<RelativeLayout>(R.id.rela_body)
        text_title = findViewById<TextView>(com.jalvitra.welreno_atk7.R.id.text_title)
        text_play_expert = findViewById<TextView>(R.id.text_play_expert)
        text_list = findViewById<TextView>(R.id.text_list)
        img_previous = findViewById<ImageView>(R.id.img_previous)
        img_next = findViewById<ImageView>(R.id.img_next)
        text_zan = findViewById<TextView>(R.id.text_zan)

        // The player is shared across items and built only once, so the mode setup below runs for
        // the first item only; later items reuse that first configuration whatever their own
        // playMoudle is.
        if (CoursePlayer2.video_play == null) {
            CoursePlayer2.video_play = YdlJzVideoPlayer(activity)
            if (playMoudle == 1) {
                CoursePlayer2.video_play?.playBackgroundImg?.visibility = View.GONE
            } else {
                CoursePlayer2.video_play?.fullscreenButton?.visibility = View.INVISIBLE
                CoursePlayer2.video_play?.playBackgroundImg?.visibility = View.VISIBLE
            }
            // Mirrors playStateListener: the gif shows while playing and hides on complete, pause
            // or error.
            CoursePlayer2.video_play?.setPlayStatusLinstener(object : PlayStatusLinstener {
                override fun onComplete() {
                    if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4224, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 4224, arrayOf<Class<*>>(), Void.TYPE)
                        return
                    }
                    setGifVisibity(false)
                }

                override fun onPause() {
                    if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4225, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 4225, arrayOf<Class<*>>(), Void.TYPE)
                        return
                    }
                    setGifVisibity(false)

                }

                override fun onError() {
                    if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4226, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 4226, arrayOf<Class<*>>(), Void.TYPE)
                        return
                    }
                    setGifVisibity(false)
                }

                override fun onPlaying() {
                    if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4227, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 4227, arrayOf<Class<*>>(), Void.TYPE)
                        return
                    }
                    setGifVisibity(true)
                }
            })
        }
        (findViewById<RelativeLayout>(R.id.rela_videoPlayer) as RelativeLayout).addView(CoursePlayer2.video_play)
        // Wiring listeners last means every view lookup above has already run, so the click
        // handlers see the fields set.
        setListener()

    }

    /**
     * 设置gif图形的显示
     */
    fun setGifVisibity(show: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(show), this, changeQuickRedirect, false, 4241, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(show), this, changeQuickRedirect, false, 4241, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
            return
        }
        // Only the audio layout shows the gif; in video mode nothing changes.
        if (playMoudle == 0) {
            if (show) {
                CoursePlayer2.video_play?.playGifImg?.visibility = View.VISIBLE
            } else {
                CoursePlayer2.video_play?.playGifImg?.visibility = View.INVISIBLE
            }
        }
    }

    fun setListener() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4242, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 4242, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Previous moves one item back only when index is above 0; next is delegated to playNext,
        // and likes go through ZanClickListener.
        text_list?.setOnClickListener(ListClickListener())
        img_previous?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 4234, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 4234, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                // Throws if playControl is null, so setData must have built it before this button
                // is pressed.
                val index = CoursePlayer2.playControl?.index!!
                if (index > 0) {
                    activity?.upDateTitle(bean?.attachmentTitle!![index - 1])
                    play(index - 1, true)
                    // playList[index] is the item being left, so its saved progress is reset to 0
                    // after the move.
                    JZUtils.saveProgress(activity,CoursePlayer2.playControl?.playList!![index].playUrl,0)
                }
                updateButton()
            }
        })
        img_next?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 4235, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 4235, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                playNext()
            }
        })
        text_zan?.setOnClickListener(ZanClickListener())
    }
    fun playNext(){
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4243, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 4243, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Example: size 4 and index 2 moves to 3; at index 3 the check 3 > 3 fails and only the
        // buttons are refreshed.
        val size = CoursePlayer2.playControl?.playList!!.size
        val index = CoursePlayer2.playControl?.index!!
        if (size - 1 > index) {
            LogUtil.d("index: " + CoursePlayer2.playControl?.index)
            activity?.upDateTitle(bean?.attachmentTitle!![index + 1])
            play(index + 1, true)
            // As with previous, the saved progress of the item being left is reset to 0.
            JZUtils.saveProgress(activity,CoursePlayer2.playControl?.playList!![index].playUrl,0)
        }
        updateButton()
    }
    /**
     * 开始播放
     */
    fun play(index: Int, isNeedSeek: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(index, isNeedSeek), this, changeQuickRedirect, false, 4244, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(index, isNeedSeek), this, changeQuickRedirect, false, 4244, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Boolean::class.java), Void.TYPE)
            return
        }
        var canPlay = false
        // Trial items always play; any other item plays only when the loaded course has is_buy()
        // == 1, otherwise a purchase dialog that cannot be cancelled is shown and nothing starts.
        val bean = CoursePlayer2.playControl?.playList!![index]
        //只能播放试听内容
        if (bean.isTestPlay) {
            canPlay = true
        } else {
            //已购
            if (this.bean != null && this.bean!!.is_buy() == 1) {
                canPlay = true
            } else {
                // Choosing the right button asks the activity to create the course order; the left
                // button only closes the dialog.
                CommonDialog(activity).setMessage("\n购买课程，立即获取完整语音和课后讲师答疑机会\n").setLeftOnclick("放弃", View.OnClickListener { }).setRightClick("购买", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 4228, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 4228, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                            return
                        }
                        activity?.addCourseOrder()
                    }
                }).setCancelAble(false).show()
            }
        }
        if (canPlay) {
            //如果先在正在播放
            if (CoursePlayer2.isPlaying() && CoursePlayer2.playControl?.index == index) {
                // When the requested item is already the one playing, only video mode restarts it
                // (stopping first if the shared control is also in video mode); the audio layout
                // leaves it running.
                if (playMoudle == 1) {
                    if (CoursePlayer2.playControl?.playMoudle == 1 && CoursePlayer2.isPlaying()) {
                        CoursePlayer2.onStop()
                    }
                    CoursePlayer2.startPlay(index, "", this.bean?.pic, isNeedSeek)
                }
            } else {
                // A different item, or nothing playing: any running playback is stopped before the
                // new index starts.
                if (CoursePlayer2.isPlaying())
                    CoursePlayer2.onStop()
                CoursePlayer2.startPlay(index, "", this.bean?.pic, isNeedSeek)
            }
        }

    }

    /**
     * Loads one course into the shared play state; isTestPlay chooses whether demo items are
     * placed before the full media items.
     */
    fun setData(bean1: CoursePlayBean, isTestPlay: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(bean1, isTestPlay), this, changeQuickRedirect, false, 4245, arrayOf<Class<*>>(CoursePlayBean::class.java, Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(bean1, isTestPlay), this, changeQuickRedirect, false, 4245, arrayOf<Class<*>>(CoursePlayBean::class.java, Boolean::class.java), Void.TYPE)
            return
        }
        // course_id, mode, head, picture, title and the listener are taken only when the shared
        // control is first created; the list itself is cleared and rebuilt on every call.
        if (CoursePlayer2.playControl == null) {
            CoursePlayer2.playControl = PlayControlBean()
            CoursePlayer2.playControl?.course_id = bean1.id
            CoursePlayer2.playControl?.playMoudle = playMoudle
            CoursePlayer2.playControl?.headUrl = bean1.doctor?.head
            CoursePlayer2.playControl?.pic = bean1.pic
            CoursePlayer2.playControl?.title = bean1.title
            CoursePlayer2.playStateListener = playStateListener
        }
        CoursePlayer2.playControl?.playList?.clear()
        this.bean = bean1
        this.isTestPlay = isTestPlay

        // Background, title and lecturer are filled only in the audio layout.
        if (playMoudle != 1) {
            val imgbg = CoursePlayer2.video_play?.playBackgroundImg
            imgbg?.alpha = 0.5f
            Glide.with(context).load(bean?.pic).into(imgbg)
            text_title?.text = bean?.title
            text_play_expert?.text = "讲师：" + bean?.doctor?.name
        }

        // Trial mode lists demo items first, so with 2 demo URLs the first media item sits at
        // index 2.
        if (isTestPlay) {
            demo()
        } else {
            if (bean?.attachmentMedia != null) {
                CoursePlayer2.playControl?.playList!!.addAll(stringToCoursePlayListBean(false, bean?.attachmentMedia))
            }
        }

        // The list button shows how many items the rebuilt list holds.
        text_list?.text = "" + CoursePlayer2.playControl?.playList!!.size
        text_zan?.text = "" + bean?.zan_count
        if (bean?.is_zan() == 1) {
            text_zan?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.course_ico_zan_green), null, null, null)
        } else {
            text_zan?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.reply_zan), null, null, null)

        }
        val typeTest = CoursePlayer2.playControl?.playType == 2
        val playControl = CoursePlayer2.playControl
        // Another item is already playing with the same trial mode: switch straight to the requested one
        if ((playControl == null || playControl.index != bean?.attachmentIndex!!) && CoursePlayer2.isPlaying() && isTestPlay == typeTest) {
            play(bean?.attachmentIndex!!, false)
            updateButton()
        } else if (CoursePlayer2.playControl?.playList!!.size > 0) {
            play(bean?.attachmentIndex!!, false)
            updateButton()
        }
        // course_id is written on every call, unlike the one-time fields above, so the shared
        // control always names the last course loaded; playType falls back to 0 when there is no
        // activity.
        CoursePlayer2.playControl?.course_id = bean1.id
        CoursePlayer2.playControl?.playType = activity?.course_type ?: 0
    }

    /**
     * Appends demo items, then media items, to the shared list that setData has just cleared.
     */
    fun demo() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4246, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 4246, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        if (bean?.attachmentDemo != null) {
            CoursePlayer2.playControl?.playList!!.addAll(stringToCoursePlayListBean(true, bean?.attachmentDemo))
        }
        if (bean?.attachmentMedia != null) {
            CoursePlayer2.playControl?.playList!!.addAll(stringToCoursePlayListBean(false, bean?.attachmentMedia))
        }
    }

    /**
     * Example: with 3 items, index 0 dims previous and lights next, index 2 lights previous and
     * dims next, and an empty list dims both.
     */
    fun updateButton() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4247, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 4247, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        if (CoursePlayer2.playControl?.playList!!.size > 0) {
            // A null index counts as 0 in both checks.
            if (CoursePlayer2.playControl?.index ?: 0 > 0) {
                img_previous?.setImageResource(R.mipmap.course_ico_previous)
            } else {
                img_previous?.setImageResource(R.mipmap.course_ico_previous_dis)
            }
            if (CoursePlayer2.playControl?.index ?: 0 < CoursePlayer2.playControl?.playList!!.size - 1) {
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
     * 列表点击事件
     */
    internal inner class ListClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 4236, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 4236, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                return
            }
            // The picked attach_id is used as an index into both attachmentTitle and the shared
            // play list; a play record is written before playback starts.
            listDialog = CoursePlayListDialog(activity, R.style.DialogBottom, object : CoursePlayListDialog.PlayListClickCallback {
                override fun onClick(course_id: Int, attach_id: Int) {
                    if (PatchProxy.isSupport(arrayOf<Any>(course_id, attach_id), this, changeQuickRedirect, false, 4237, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(course_id, attach_id), this, changeQuickRedirect, false, 4237, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)
                        return
                    }
                    activity?.upDateTitle(bean?.attachmentTitle!![attach_id])
                    activity?.text_play_expert!!.text = "讲师：" + (bean?.doctor?.name ?: "")
                    //写入数据
                    activity?.writePlayRecord(true, bean!!.id!!)
                    play(attach_id, true)
                    updateButton()
                }
            })
            // The dialog gets its own list holding the current items, so later rebuilding of the
            // shared list does not change what it shows.
            listDialog!!.vList = ArrayList<CoursePlayListBean>()
            CoursePlayer2.playControl?.playList?.let {
                (listDialog?.vList as ArrayList).addAll(it)
            }
            // Throws if no course has been loaded through setData, since the dialog needs the
            // course id.
            listDialog!!.course_id = bean!!.id!!
            listDialog!!.show()
        }
    }

    internal inner class ZanClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 4232, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 4232, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                return
            }
            // A missing activity or a user_id of 0 or below sends the user to login instead of
            // sending a like.
            if (activity?.user_id ?: 0 > 0) {
                if (bean != null) {
                    zan(object : Zancallback {
                        override fun result(status: Int) {
                            // status is the new like state; the count follows it, as in
                            // com.welreno.course.coursePlay.CoursePlayItemViewVideo.
                            if (bean?.is_zan != status) {
                                bean?.zan_count = (bean?.zan_count ?: 0) + if (status == 1) 1 else -1
                            }
                            // Example: with zan_count 5 and is_zan 0, a returned status of 1 makes
                            // the count 6; a repeated status of 1 leaves it at 6.
                            bean?.is_zan = status
                            // Shows zan_count, not the status value returned by the server.
                            text_zan?.text = "" + bean?.zan_count
                            if (bean?.is_zan() == 1) {
                                text_zan?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.course_ico_zan_green), null, null, null)
                            } else {
                                text_zan?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.reply_zan), null, null, null)
                            }

                            ToastUtil.toastShort(context, status.toString() + "    " + bean?.zan_count)

                        }
                    })
                }
            } else {
                UserPref.getInstance().toLoginWithResult(activity, UserPref.To_login_code)
            }
        }
    }

    /**
     * 内部回调暴露出去
     */
    interface Zancallback {
        fun result(code: Int)
    }

    /**
     * 点赞
     */
    internal fun zan(callback: Zancallback) {
        if (PatchProxy.isSupport(arrayOf<Any>(callback), this, changeQuickRedirect, false, 4248, arrayOf<Class<*>>(Zancallback::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(callback), this, changeQuickRedirect, false, 4248, arrayOf<Class<*>>(Zancallback::class.java), Void.TYPE)
            return
        }

        // The like label is disabled while the request is in flight and enabled again on both
        // success and error, so repeated taps cannot stack requests.
        if (bean != null) {
            val cmd = Command.CoursePlayZan(bean?.id ?: 0)
            text_zan?.isEnabled = false
            RetrofitUtils.coursePlayZan(cmd).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//定义操作在主线程
                    .subscribe({ baseResponse ->
                        if (PatchProxy.isSupport(arrayOf<Any>(baseResponse), this, changeQuickRedirect, false, 4238, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf<Any>(baseResponse), this, changeQuickRedirect, false, 4238, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)
                            return@subscribe
                        }

                        text_zan?.isEnabled = true
                        // Only code 0 passes status to the callback; any other code shows the
                        // server message and leaves bean unchanged.
                        if (baseResponse.code == 0) {
                            callback.result(baseResponse.status)
                        } else {
                            ToastUtil.toastShort(context, baseResponse.msg)
                        }


                    }) { throwable ->
                        if (PatchProxy.isSupport(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 4239, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 4239, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                            return@subscribe
                        }
                        // Errors are handed to RetrofitUtils.handleError with this view's context.
                        text_zan?.isEnabled = true
                        RetrofitUtils.handleError(context, throwable)
                    }
        }

    }

    /**
     * Turns attachment URLs into list items; a null list gives an empty result.
     */
    private fun stringToCoursePlayListBean(istestPlay: Boolean, list: List<String>?): List<CoursePlayListBean> {
        if (PatchProxy.isSupport(arrayOf<Any>(istestPlay, list), this, changeQuickRedirect, false, 4249, arrayOf<Class<*>>(Boolean::class.java, List::class.java), List::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(istestPlay, list), this, changeQuickRedirect, false, 4249, arrayOf<Class<*>>(Boolean::class.java, List::class.java), List::class.java) as List<CoursePlayListBean>
        }
        val newList = ArrayList<CoursePlayListBean>()
        if (list != null) {
            try {
                // If any step throws, for example attachmentTitle being shorter than the URL list,
                // the loop stops and the items built so far are returned.
                for (i in 0..list.size - 1) {
                    val strtime = formatter.format(1000)
                    val bea = CoursePlayListBean()
                    bea.playTime = strtime
                    bea.isTestPlay = istestPlay
                    bea.playUrl = list.get(i)
                    // An item is marked as playing only when the player is running and its
                    // position in this URL list equals playControl's index; positions restart at 0
                    // for each list passed in.
                    if (CoursePlayer2.isPlaying()) {
                        bea.setPlay(i == CoursePlayer2.playControl?.index)
                    } else {
                        bea.setPlay(false)
                    }
                    // Titles are taken at the same position as the URL, in both the demo and the
                    // media lists.
                    if (bean?.attachmentTitle != null) {
                        bea.title = bean?.attachmentTitle!![i]
                    }
                    newList.add(bea)
                }
            } catch (e: Exception) {

            }

        }
        return newList
    }

    /**
     * Android refuses to add a view that already has a parent, so the shared player is removed
     * from this item's container here, which lets another item's initView add it again.
     */
    fun onDestroy() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4250, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 4250, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        findViewById<RelativeLayout>(R.id.rela_videoPlayer)?.removeAllViews()
    }

    companion object{
        /**
         * Static field that every PatchProxy.isSupport call in this class reads.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
