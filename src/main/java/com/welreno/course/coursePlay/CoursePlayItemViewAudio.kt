/*
 * Audio playback view for a course screen: it wraps an HPlayView at 280dp height, fills it from a
 * CoursePlayBean, and wires play-status, playlist and like clicks to helper listener objects.
 * setData stores the bean and pushes the course id, play type and the player's control into the
 * shared CoursePlayer. It then builds both playList and the player's track list from either demo
 * or full media URLs, and decides whether to keep the current playback, refresh the view or start
 * at attachmentIndex. zan posts a like request on an IO thread and reports the returned status on
 * the main thread. onDestroy releases the view and tears down CoursePlayer only when nothing is
 * playing.
 */
package com.welreno.course.coursePlay

import android.view.ViewGroup
import android.widget.RelativeLayout

import com.lanvarix.musicPlayer.MusicInfoBean
import com.lanvarix.musicPlayer.view.HPlayView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.ToastUtil
import com.welreno.course.R
import com.welreno.course.coursePlay.common.net.Command
import com.welreno.course.coursePlay.common.net.RetrofitUtils
import com.welreno.course.coursePlay.dialog.CoursePlayListBean
import com.welreno.course.coursePlay.dialog.CoursePlayListDialog
import com.welreno.course.coursePlay.moudle.CoursePlayBean
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.utils.DisplayUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Instances come only from create(), since the constructor is private, and are handed out as a
 * PlayViewInterface.
 */
class CoursePlayItemViewAudio : RelativeLayout, PlayViewInterface {
    var bean: CoursePlayBean? = null
    var isTestPlay: Boolean = false
    /**
     * Rows mirroring the tracks given to playView; setData shows its size on the playlist button.
     */
    var playList: ArrayList<CoursePlayListBean> = arrayListOf()
        set(value) {
            // When the patch proxy reports a patch for this member, the patch runs and the normal
            // body is skipped; every method below opens with the same check under its own id.
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 2885, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(value), this, changeQuickRedirect, false, 2885, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE)
                return
            }
            field = value
        }
    var playView:HPlayView? = null
    internal var listDialog: CoursePlayListDialog? = null
    var activity: CoursePlayActivity? = null
    /**
     * The player is added before initView runs, because setListener attaches handlers to child
     * views of playView and would find nothing if it were null.
     */
    private constructor(context: CoursePlayActivity) : super(context) {
        playView = HPlayView(context)
        val layoutP = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 280))
        playView?.layoutParams = layoutP
        addView(playView)
        activity = context
        initView()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * playType is not read on the unpatched path; each call builds a new audio view.
         */
        fun create(activity: CoursePlayActivity, playType: Int): PlayViewInterface {
            if (PatchProxy.isSupport(arrayOf<Any>(activity, playType), this, changeQuickRedirect, false, 2875, arrayOf<Class<*>>(CoursePlayActivity::class.java, Integer.TYPE), PlayViewInterface::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(activity, playType), this, changeQuickRedirect, false, 2875, arrayOf<Class<*>>(CoursePlayActivity::class.java, Integer.TYPE), PlayViewInterface::class.java) as PlayViewInterface
            } else {
                return CoursePlayItemViewAudio(activity)
            }
        }
    }

    fun initView() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 2886, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2886, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        setListener()
    }

    override fun onResume() {
    }

    override fun onNewIntent() {
    }

    internal var zanClickNum = 0
    fun setListener() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 2887, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2887, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Each listener gets this view so it can reach playView, bean and zan.
        playView?.listener = CoursePlayItemViewAudioPlayStatusListener(this)
        playView?.getPlayListView()?.setOnClickListener(CoursePlayItemViewAudioPlayListClick(this))
        playView?.getZanView()?.setOnClickListener(CoursePlayItemViewAudioLikeClick(this))
    }

    /**
     * Fills playList and the player's track list from one URL list. Test play reads attachmentDemo
     * and appends to playList without clearing it; full play reads attachmentMedia and clears
     * first. A null list leaves both untouched.
     */
    fun demo(control: HPlayView?, bea: CoursePlayBean, isTestPlay: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>(control, bea, isTestPlay), this, changeQuickRedirect, false, 2888, arrayOf<Class<*>>(HPlayView::class.java, CoursePlayBean::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(control, bea, isTestPlay), this, changeQuickRedirect, false, 2888, arrayOf<Class<*>>(HPlayView::class.java, CoursePlayBean::class.java, java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        if (isTestPlay) {
            var list = bea.attachmentDemo
            if (list != null) {
                playList.addAll(stringToCoursePlayListBean(true, list))
                control?.setData(stringToMusicPlayerList(list))
            }
        } else {
            var list2 = bea.attachmentMedia
            if (list2 != null) {
                playList.clear()
                playList.addAll(stringToCoursePlayListBean(false, list2))
                control?.setData(stringToMusicPlayerList(list2))
            }
        }
    }

    override fun setData(bean: CoursePlayBean, isTestPlay: Boolean, from: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(bean, isTestPlay, from), this, changeQuickRedirect, false, 2889, arrayOf<Class<*>>(CoursePlayBean::class.java, java.lang.Boolean.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(bean, isTestPlay, from), this, changeQuickRedirect, false, 2889, arrayOf<Class<*>>(CoursePlayBean::class.java, java.lang.Boolean.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        this.bean = bean
        this.isTestPlay = isTestPlay
        CoursePlayer.course_id = this.bean?.id ?: 0
        CoursePlayer.playType = activity?.course_isTestPlay ?: 0
        // Auto-advance to the next track is on only when is_buy is 1; the bean!! relies on the
        // assignment just above.
        if (this.bean!!.is_buy == 1) {
            playView?.setAutoNext(true)
        } else {
            playView?.setAutoNext(false)
        }
        // Set before demo() runs, because stringToCoursePlayListBean reads
        // CoursePlayer.musicControl to mark which row is playing.
        CoursePlayer.musicControl = playView?.getPlayControl()
        if (isTestPlay) {
            demo(playView, this.bean!!, true)
        } else {
            demo(playView, this.bean!!, false)
        }
        // The count is taken after demo(), so it reflects the rows just built, plus any earlier
        // ones kept by the test-play branch.
        playView?.getPlayListView()?.text = "" + playList.size
        playView?.setImageBackground(this.bean?.pic)
        // The URL source depends on the activity's course_isTestPlay being 2, not on the
        // isTestPlay argument. Example: attachmentIndex 1 with media [a, b] gives b; a null list
        // gives an empty string.
        var demo = activity?.course_isTestPlay == 2
        val url: String = if (demo) {
            this.bean!!.attachmentDemo?.get(this.bean!!.attachmentIndex)?:""
        } else {
            this.bean!!.attachmentMedia?.get(this.bean!!.attachmentIndex)?:""
        }
        // While playing, from 1 or 2 only refreshes the view; otherwise the same URL refreshes and
        // a different one restarts at attachmentIndex. When idle, playback starts at
        // attachmentIndex, and an empty playList leaves the player alone in both cases.
        if (playView?.control?.isPlaying ?: false) {
            if(from == 1||from == 2){
                    playView?.updateView()
            }else if (url.equals(playView?.getCurrentUrl())) {
                playView?.updateView()
            } else if (playList.size > 0) {
                playView?.play(this.bean?.attachmentIndex!!)
            }
        } else if (playList.size > 0) {
            playView?.play(this.bean?.attachmentIndex!!)
        }
        // The like icon is green only when is_zan is 1; every other value shows the plain icon.
        playView?.getZanView()?.text = this.bean?.zan_count.toString() + ""
        if (this.bean?.is_zan == 1) {
            playView?.getZanView()?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.course_ico_zan_green), null, null, null)
        } else {
            playView?.getZanView()?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.reply_zan), null, null, null)
        }
    }

    /**
     * Receives the server's status value after a like request succeeds.
     */
    internal interface Zancallback {
        fun result(code: Int)
    }


    /**
     * Returns early without a bean. The like button is disabled for the length of the request and
     * re-enabled on both success and error, so taps on it in the meantime do nothing.
     */
    internal fun zan(call: Zancallback) {
        if (PatchProxy.isSupport(arrayOf<Any>(call), this, changeQuickRedirect, false, 2890, arrayOf<Class<*>>(CoursePlayItemViewAudio.Zancallback::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(call), this, changeQuickRedirect, false, 2890, arrayOf<Class<*>>(CoursePlayItemViewAudio.Zancallback::class.java), Void.TYPE)
            return
        }
        if (null == bean) {
            return
        }
        val cmd = Command.CoursePlayZan(this.bean?.id ?: 0)
        playView?.getZanView()?.setEnabled(false)
        RetrofitUtils.coursePlayZan(cmd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer<BaseResponse<Any>> {
                    playView?.getZanView()?.setEnabled(true)
                    // Code 0 means success, and status is then passed to call and must be
                    // non-null; any other code shows msg as a short toast.
                    if (it.code == 0) {
                        call.result(it.status!!)
                    } else {
                        ToastUtil.toastShort(context, it.msg)
                    }
                },
                Consumer {
                    playView?.getZanView()?.setEnabled(true)
                    // Network and parsing failures go to RetrofitUtils.handleError with this
                    // view's context.
                    RetrofitUtils.handleError(this.context, it)
                })
    }

    /**
     *  把播放地址转成mp3list
     */
    private fun stringToMusicPlayerList(list: List<String>?): ArrayList<MusicInfoBean> {
        if (PatchProxy.isSupport(arrayOf<Any?>(list), this, changeQuickRedirect, false, 2891, arrayOf<Class<*>>(List::class.java), ArrayList::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(list), this, changeQuickRedirect, false, 2891, arrayOf<Class<*>>(List::class.java), ArrayList::class.java) as ArrayList<MusicInfoBean>
        } else {
            // Builds one MusicInfoBean per URL, using the doctor's head image as the picture and
            // the current isTestPlay flag. Titles come from attachmentTitle by the same index and
            // stay unset where that list is shorter; for example, 3 URLs and 2 titles leave the
            // third track untitled. An exception stops the loop and returns the tracks built so
            // far.
            var nlist = arrayListOf<MusicInfoBean>()
            try {
                var len = list?.size ?: 0
                for (i in 0 until len) {
                    val be = MusicInfoBean()
                    be.url = list?.get(i)
                    be.pic = bean?.doctor?.head
                    be.isTestPlay = isTestPlay
                    val size = bean?.attachmentTitle?.size ?: 0
                    if (size > i) {
                        be.title = bean?.attachmentTitle?.get(i)
                    }
                    nlist.add(be)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return nlist
        }
    }
    /**
     * 生成播放列表
     */
    private fun stringToCoursePlayListBean(istestPlay: Boolean, list: List<String>?): List<CoursePlayListBean> {
        if (PatchProxy.isSupport(arrayOf<Any?>(istestPlay, list), this, changeQuickRedirect, false, 2892, arrayOf<Class<*>>(java.lang.Boolean.TYPE, List::class.java), List::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(istestPlay, list), this, changeQuickRedirect, false, 2892, arrayOf<Class<*>>(java.lang.Boolean.TYPE, List::class.java), List::class.java) as List<CoursePlayListBean>
        } else {
            // Builds one row per URL with an empty playTime. A row is flagged isPlay only when the
            // shared player is playing and its index equals the player's current index, which
            // falls back to 0. Titles follow the same index rule as stringToMusicPlayerList, and a
            // thrown exception returns the rows built so far.
            var newList = arrayListOf<CoursePlayListBean>()
            try {
                var len = list?.size ?: 0
                for (i: Int in 0 until len) {
                    val bea = CoursePlayListBean()
                    bea.playTime = ""
                    bea.isTestPlay = istestPlay
                    bea.playUrl = list?.get(i) ?: ""
                    if (CoursePlayer.musicControl?.isPlaying ?: false) {
                        bea.isPlay = (i == playView?.getCurrentIndex() ?: 0)
                    } else {
                        bea.isPlay = false
                    }
                    val size = bean?.attachmentTitle?.size ?: 0
                    if (size > i) {
                        bea.title = bean?.attachmentTitle?.get(i) ?: ""
                    }
                    newList.add(bea)
                }
            } catch (e: Exception) {
            }
            return newList
        }
    }

    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 2893, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2893, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // If audio is still playing, only the view is destroyed and CoursePlayer is left running;
        // otherwise CoursePlayer is torn down too. playView is nulled on both paths, so later safe
        // calls on it do nothing.
        if (playView?.control?.isPlaying ?: false) {
            playView?.onDestroy()
            playView = null
        } else {
            playView?.onDestroy()
            playView = null
            CoursePlayer.onDestroy(context)
        }
    }
}
