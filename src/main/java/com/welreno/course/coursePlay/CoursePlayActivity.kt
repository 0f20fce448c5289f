/*
 * Course playback screen: it reads the course id, trial flag, playback type and source from the
 * launching intent, builds a video or audio play view into a frame, and asks CoursePlayPresenter
 * for the course data. The data comes back through updateView, which stops any running player and
 * fills the title, the play view, the header and at most five comments. It also picks between the
 * join button and the reply bar from the purchase status. Joining creates an order through
 * RetrofitUtils and opens either an H5 success page or the payment activity, and an OK payment
 * result reloads the data. A posted reply is built locally and inserted at the head of the cached
 * comment list, while scrolling past a threshold switches the title bar between transparent and
 * opaque.
 */
package com.welreno.course.coursePlay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jalvitra.welreno.common.view.FootViewMore
import com.dou361.ijkplayer.widget.PlayerView
import com.welreno.common.tools.ToastUtil
import com.welreno.course.R
import com.welreno.course.coursePlay.common.net.Command
import com.welreno.course.coursePlay.common.net.RetrofitUtils
import com.welreno.course.coursePlay.moudle.CourseAddOrderBean
import com.welreno.course.coursePlay.moudle.CoursePlayBean
import com.welreno.course.coursePlay.presenter.CoursePlayPresenter
import com.welreno.course.router.CourseIn
import com.welreno.router.RouterManager
import com.welreno.ydlcommon.adapter.CommonRecyclerAdapter
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.data.ShareData
import com.welreno.ydlcommon.h5.H5Params
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.pay.PayParams
import com.welreno.ydlcommon.router.YdlCommonOut
import com.welreno.ydlcommon.share.ShareUtils
import com.welreno.ydlcommon.tool.StatusBarUtils
import com.welreno.ydlcommon.utils.DisplayUtils
import com.welreno.ydlcommon.utils.ScreenUtil
import com.welreno.ydlcommon.view.BaseViewHolder
import com.welreno.ydlcommon.view.CircleImageView
import com.welreno.ydlcommon.view.TitleBar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * All views and course fields are nullable members, and each use is guarded by a null check. The
 * presenter must exist before initData runs, and initDataAndEvent ensures this by creating it
 * first.
 */
class CoursePlayActivity : BaseActivity() {
    override fun layoutResId(): Int {
        return R.layout.activity_course_play
    }
    /**
     * The request code is passed to startPayActivity and matched again in onActivityResult. Only a
     * RESULT_OK reply carrying this code reloads the course.
     */
    var payRequestCode: Int = 11

    var presenter: CoursePlayPresenter? = null
    /**
     * The order of steps matters: the intent fields are read first because initView uses play_type
     * to choose the video or audio view. The presenter is created before initData, and initWindows
     * runs after initView because it offsets the title bar that initView finds.
     */
    override fun initDataAndEvent() {
        //getData
        course_id = intent.getIntExtra("course_id", 0)
        // The "course_type" extra is stored as course_isTestPlay. updateView treats the value 2 as
        // trial play. Any missing extra defaults to 0.
        course_isTestPlay = intent.getIntExtra("course_type", 0)
        play_type = intent.getIntExtra("play_type", 0)
        from = intent.getIntExtra("from", 0)
        // Both the id and the type must be non-zero. finish() does not return from this method, so
        // the setup below still runs.
        if (course_id == 0 || course_isTestPlay == 0) {
            ToastUtil.toastShort(getApplicationContext(), "参数错误")
            finish()
        }
        this.presenter = CoursePlayPresenter(this)
        initView()
        initWindows()
        initData()
        // After the views are built, the scroll view starts at the top, where the title bar is
        // transparent.
        if (nestedScrollView != null)
            nestedScrollView!!.scrollTo(0, 0)
    }


    //收到新请求改变界面
    override fun onNewIntent(intent: Intent?) {
        // Only course_id and course_type are read from the new intent; play_type and from keep
        // their earlier values. The play view built in initView is therefore kept.
        var new_course_id = 0
        var new_course_isTestPlay = 0
        if (intent != null) {
            new_course_id = intent.getIntExtra("course_id", 0)
            new_course_isTestPlay = intent.getIntExtra("course_type", 0)
        }
        if (new_course_id == 0 || new_course_isTestPlay == 0) {
            ToastUtil.toastShort(getApplicationContext(), "参数错误")
            finish()
        }
        // A reload happens only when the id or the type differs. The same course with the same
        // type leaves the page as it is.
        if (new_course_id != course_id || new_course_isTestPlay != course_isTestPlay) {
            this.course_id = new_course_id
            this.course_isTestPlay = new_course_isTestPlay
            initData()
        }

    }

    var from: Int = 0
    var course_id: Int = 0
    var course_isTestPlay: Int = 0
    var play_type: Int = 0


    /**
     * The status bar height becomes the top margin of the title bar, so the bar sits below the
     * status bar while the content draws underneath it.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun initWindows() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val win = window
            var statusBarheight = ScreenUtil.getStatusBarHeight(mContext)
            setMargins(titlebar, 0,statusBarheight,0,0)
            // On Lollipop and later the status bar is made transparent and the layout extends
            // under it. On KitKat the translucent status flag is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                win.statusBarColor = Color.TRANSPARENT
                win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                win.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            } else {
                win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
    }



    /**
     * This does nothing when the view is null or its layout params are not MarginLayoutParams.
     */
    fun setMargins(v: View?, l: Int, t: Int, r: Int, b: Int) {
        if (v == null) {
            return
        }
        if (v.getLayoutParams() is ViewGroup.MarginLayoutParams) {
            val p = v.getLayoutParams() as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }


    /**
     * 控件
     */
    var videoView: PlayerView? = null
    var titlebar: TitleBar? = null
    var text_price: TextView? = null
    var frame_play: FrameLayout? = null
    /**
     * This holds whichever of the video or audio item view initView added. It is cast back to the
     * concrete view class for addView.
     */
    var play_view: PlayViewInterface? = null
    var rela_write_bottom: RelativeLayout? = null
    var recyviewList: RecyclerView? = null
    var adapter: CommonRecyclerAdapter<CoursePlayBean.Comments>? = null
    var footview: FootViewMore? = null
    var headview: CourseHeadView? = null
    var nestedScrollView: NestedScrollView? = null


    fun initView() {
        titlebar = findViewById(R.id.title_bar)
        if (titlebar != null)
            titlebar!!.setOnLeftTextClick(object : TitleBar.OnTitleBarTextClick {
                override fun onClick(view: View, isActive: Boolean) {
                    onBackPressed()
                }

            })
        setTitleBarTransparent(true)
        if (titlebar != null)
            titlebar!!.setTitleColor(ContextCompat.getColor(mContext, R.color.white))

        text_price = findViewById(R.id.text_price)
        frame_play = findViewById(R.id.frame_play)
        // A play_type of 1 selects the video view. Any other value, including the default 0,
        // selects the audio view.
        if (play_type == 1) {
            play_view = CoursePlayItemViewVideo.create(this, play_type)
            if (frame_play != null)
                frame_play!!.addView(play_view as CoursePlayItemViewVideo)
        } else {
            play_view = CoursePlayItemViewAudio.create(this, play_type)
            if (frame_play != null)
                frame_play!!.addView(play_view as CoursePlayItemViewAudio)
        }




        rela_write_bottom = findViewById(R.id.rela_write_bottom)
        if (rela_write_bottom != null)
            rela_write_bottom!!.setOnClickListener(CoursePlayActivityWriteReplyClick(this))

        if (text_price != null)
            text_price!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    addCourseOrder()
                }
            })

        if (titlebar != null)
            titlebar!!.setOnRightTextClick(object : TitleBar.OnTitleBarTextClick {
                override fun onClick(v: View?, isActive: Boolean) {
                    share(courPlayBean?.share)
                }


            })


        recyviewList = findViewById(R.id.recy_list)
        if (recyviewList != null)
            recyviewList!!.setNestedScrollingEnabled(false)
        if (recyviewList != null)
        recyviewList!!.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        // Each comment row binds the avatar through Glide, then the name, the time and the
        // content, into item_course_play_recylist.
        adapter = CommonRecyclerAdapter<CoursePlayBean.Comments>(recyviewList, R.layout.item_course_play_recylist)
                .setBindDataCallback(object : CommonRecyclerAdapter.BindDataCallback<CoursePlayBean.Comments> {
                    override fun bindDatabindData(holder: BaseViewHolder, t: CoursePlayBean.Comments, position: Int) {
                        var img = holder.getView<CircleImageView>(R.id.img_head)
                        Glide.with(applicationContext).load(t.head).into(img)
                        holder.setText(R.id.text_name, t.name)
                        holder.setText(R.id.text_time, t.create_time)
                        holder.setText(R.id.text_des, t.content)
                    }
                })
        headview = CourseHeadView(this)

        // The footer's "more" click opens CourseReplyListActivity for the current course_id.
        footview = FootViewMore(mContext)
        if (footview != null)
            footview!!.setMoreClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var intent = Intent(mContext, CourseReplyListActivity::class.java)
                    intent.putExtra("course_id", course_id)
                    startActivity(intent)
                }
            })
        if (adapter != null)
            adapter!!.addHeadView(headview)
        if (adapter != null)
            adapter!!.addFootView(footview)
        if (recyviewList != null)
            recyviewList!!.setAdapter(adapter)

        nestedScrollView = findViewById(R.id.nestedScrollView)

        // This is the scroll threshold in pixels for switching the title bar. For example, if
        // 200dp is 600px and the status bar is 72px, the bar turns opaque after 528px of scroll.
        val height = DisplayUtils.dp2px(applicationContext, 200) -  ScreenUtil.getStatusBarHeight(mContext)

        if (nestedScrollView != null)
            nestedScrollView!!.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

                    // scrollFlag is true while the bar is transparent. setTitleBarTransparent runs
                    // only when the threshold is crossed, not on every scroll event.
                    if (scrollY >= height) {
                        if (scrollFlag) {
                            setTitleBarTransparent(false)
                        }

                        scrollFlag = false
                    } else {
                        if (!scrollFlag) {
                            setTitleBarTransparent(true)
                        }
                        scrollFlag = true
                    }
                }
            })
    }

    /**
     * It starts as true to match the setTitleBarTransparent(true) call in initView.
     */
    var scrollFlag = true

    /**
     * Two sets of status bar color, background, back icon, divider and right icon are swapped as a
     * whole.
     */
    fun setTitleBarTransparent(transparent: Boolean) {
        if (transparent) {
            StatusBarUtils.setWindowStatusBarColor(mContext, R.color.transparent)
            if (titlebar != null) {
                titlebar!!.setBackgroundColor(resources.getColor(R.color.transparent))
            }
            if (titlebar != null) {
                titlebar!!.setLeftIcon(resources.getDrawable(R.drawable.titlebar_back1))
            }
            if (titlebar != null) {
                titlebar!!.setDivideHidden(true)
            }
            if (titlebar != null) {
                titlebar!!.setRightIcon(resources.getDrawable(R.mipmap.more_green2))
            }
        } else {
            StatusBarUtils.setWindowStatusBarColor(mContext, R.color.black)
            if (titlebar != null) {
                titlebar!!.setDivideHidden(false)
            }
            if (titlebar != null) {
                titlebar!!.setBackgroundColor(resources.getColor(R.color.theme_title_bar_color))
            }
            if (titlebar != null) {
                titlebar!!.setLeftIcon(resources.getDrawable(R.drawable.toolbar_back))
            }
            if (titlebar != null) {
                titlebar!!.setRightIcon(resources.getDrawable(R.mipmap.more_green))
            }
        }
    }


    var courPlayBean: CoursePlayBean? = null

    /**
     * 请求数据
     */
    fun initData() {
        // Nothing is requested while presenter is null. This is called at start, on a changed new
        // intent and after a successful payment.
        if (presenter != null)
            presenter!!.getInitData(course_id, course_isTestPlay)
    }

    /**
     * 获取数据成功更新页面内容
     */
    fun updateView(bean: CoursePlayBean) {
        // The bean is cached for sharing, for the order fee and for inserting local replies.
        courPlayBean = bean

        // Any current playback is stopped before the new data is shown. The CoursePlayer is
        // destroyed only for video, and the router's player is always closed. Exceptions are only
        // printed, so the update continues.
        try {
            if (play_type == 1) {
                CoursePlayer.onDestroy(this)
            }
            RouterManager.getFMRouter()?.closePlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // While CoursePlayer is still playing, the title comes from the item being played;
        // otherwise it comes from the course.
        if (CoursePlayer.isPlaying()) {
            if (titlebar != null)
                titlebar!!.setTitle(CoursePlayer.musicControl?.currentData?.title)
        } else {
            if (titlebar != null)
                titlebar!!.setTitle(bean.title)
        }

        if (play_view != null)
            // The second argument is true only when course_isTestPlay is 2.
            play_view!!.setData(bean, course_isTestPlay == 2, from)

        if (headview != null)
            headview!!.setData(bean.id, bean)
        // At most five comments are shown. For example, with 8 comments subList(0, 5) passes the
        // first five as a view over the cached list.
        if ((bean.comments?.size ?: 0) > 5) {
            if (adapter != null)
                adapter!!.update(bean.comments?.subList(0, 5))
        } else {
            if (adapter != null)
                adapter!!.update(bean.comments)
        }

        // The footer has three states. A non-null empty list shows the empty layout, and more than
        // five comments shows the "more" layout. One to five comments, or a null list, hides the
        // footer.
        if (bean.comments != null && bean.comments!!.size == 0) {
            if (footview != null)
                footview!!.setnullLayout(true)
        } else if ((bean.comments?.size ?: 0) > 5) {
            if (footview != null)
                footview!!.setnullLayout(false)
        } else {
            if (footview != null)
                footview!!.hideLayout()
        }



        // The is_buy branch below sets text_price visibility in both of its cases, so the final
        // visibility follows is_buy.
        if (bean.button_status == 1) {
            if (text_price != null)
                text_price!!.visibility = View.VISIBLE
        } else {
            if (text_price != null)
                text_price!!.visibility = View.GONE
        }

        if (text_price != null)
            text_price!!.text = "参加课程"



        // A bought course shows the reply bar and hides the join button; otherwise the reverse
        // applies.
        if (bean.is_buy == 1) {
            if (rela_write_bottom != null)
                rela_write_bottom!!.visibility = View.VISIBLE
            if (text_price != null)
                text_price!!.visibility = View.GONE
        } else {
            if (rela_write_bottom != null)
                rela_write_bottom!!.visibility = View.GONE
            if (text_price != null)
                text_price!!.visibility = View.VISIBLE
        }


    }

    fun showLoadingDialog() {
        showProgressDialog(null)
    }

    fun dissmissLoadingDialog() {
        dismissProgressDialog()
    }


    /**
     * 添加本地回复
     */
    fun addLocalReply(com: CoursePlayBean.Comments) {
        // The comment is inserted at index 0, the newest first, only when the cached list exists.
        // With a null list nothing is added and the footer is hidden.
        if (courPlayBean?.comments != null)
            courPlayBean?.comments?.add(0, com)


        // This applies the same five-row limit and footer rules as updateView, using the updated
        // count. For example, going from 5 to 6 comments switches the footer to the "more" layout.
        if ((courPlayBean?.comments?.size ?: 0) > 5) {
            if (adapter != null)
                adapter!!.update(courPlayBean?.comments?.subList(0, 5))
        } else {
            if (adapter != null)
                adapter!!.update(courPlayBean?.comments)
        }
        if (courPlayBean?.comments != null && courPlayBean?.comments!!.size == 0) {
            if (footview != null)
                footview!!.setnullLayout(true)
        } else if ((courPlayBean?.comments?.size ?: 0) > 5) {
            if (footview != null)
                footview!!.setnullLayout(false)
        } else {
            if (footview != null)
                footview!!.hideLayout()
        }

        if (recyviewList != null && nestedScrollView != null) {

            // This scrolls by the list's top offset, relative to the current position, to bring
            // the comments into view.
            nestedScrollView!!.smoothScrollBy(0, recyviewList?.top ?: 0)
        }
    }


    /**
     * 参加此课程生成订单
     */
    fun addCourseOrder() {
        // A zero id means the page was opened without a valid course, so no order is sent.
        if (course_id == 0) {
            ToastUtil.toastShort(applicationContext, "请退出页面重试")
            return
        }
        val cmd = Command.CourseAddOrder(course_id)
        // The request runs on the IO scheduler, and the result is handled on the main thread.
        RetrofitUtils
                .addCourseOrder(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: BaseResponse<CourseAddOrderBean> ->
                    if (data.code == 0) {
                        // A code of 0 means the order was created. Any other code shows the server
                        // message.
                        var bean = data.data as CourseAddOrderBean
                        //payId为空跳转succ页面
                        if (bean.payId == "") {
                            NewH5Activity.start(mContext, H5Params(bean.succ, null))
                        } else {
                            val payParams = PayParams()
                            payParams.payId = bean.payId
                            payParams.needPay = courPlayBean?.apply_fee ?: 0f
                            payParams.title = "购买课程"
                            payParams.type = 2
                            val payPams = payParams
                            YdlCommonOut.startPayActivity(mContext, payPams, payRequestCode)
                        }
                        LogHelper.getInstance().writeLogSync("参加课程成功")

                    } else {
                        ToastUtil.toastShort(applicationContext, data.msg)
                        LogHelper.getInstance().writeLogSync("参加课程失败：" + data.msg)
                    }
                }, { e: Throwable ->
                    RetrofitUtils.handleError(this@CoursePlayActivity, e)
                    LogHelper.getInstance().writeLogSync("参加课程失败：" + e.message)
                })
    }


    /**
     * 提交回复
     */
    fun commitReply(dia: Dialog, content: String) {
        // Content that is blank after trimming, such as "   ", is rejected without a request.
        if (content.trim() == "") {
            ToastUtil.toastShort(applicationContext, "请输入评论内容")
        } else {
            // The progress dialog shown here is dismissed in both the success and the error
            // callbacks.
            showProgressDialog(null)
            val cmd = Command.CourseCommitReply(course_id, content)
            RetrofitUtils
                    .commitCourseReply(cmd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data: BaseResponse<Any> ->
                        dismissProgressDialog()
                        if (data.code == 0) {
                            // On success the input dialog closes, and a comment is built from
                            // CourseIn user info, with empty strings for missing fields and a
                            // fixed time label. It is added locally instead of reloading the
                            // course. On a non-zero code the dialog stays open.
                            dia?.dismiss()
                            var commo = CoursePlayBean.Comments()
                            val userInfo = CourseIn.getUserInfo()
                            commo.head = userInfo?.head ?: ""
                            commo.uid = userInfo?.uid ?: ""
                            commo.content = content
                            commo.create_time = "刚刚"
                            commo.name = userInfo?.nick_name ?: ""
                            addLocalReply(commo)
                            ToastUtil.toastShort(applicationContext, "提交成功")
                            LogHelper.getInstance().writeLogSync("提交回复成功")
                        } else {
                            ToastUtil.toastShort(applicationContext, data.msg)
                            LogHelper.getInstance().writeLogSync("提交回复失败：" + data.msg)
                        }
                    }, { e: Throwable ->
                        dissmissLoadingDialog()
                        RetrofitUtils.handleError(this@CoursePlayActivity, e)
                        LogHelper.getInstance().writeLogSync("提交回复失败：" + e.message)
                    })
        }
    }


    /**
     * The share data comes from the cached course, so it is null until the first load finishes. In
     * that case only a toast is shown.
     */
    fun share(share: ShareData?) {
        if (share == null) {
            ToastUtil.toastShort(this, "缺少参数")
        } else {
            ShareUtils.share(this, share.title, share.desc, share.share_url, share.cover)
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the payment request code is handled. A cancelled payment leaves the page unchanged.
        when (requestCode) {
        //支付返回
            payRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    initData()
                }
            }
        }
    }


    /**
     * Pause is forwarded to videoView, while resume goes to play_view.
     */
    override fun onPause() {
        super.onPause()
        if (videoView != null)
            videoView!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (play_view != null)
            play_view!!.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This applies only to video playback. Portrait, where the height in dp is greater than
        // the width, shows the reply bar, the list, the controls and the title bar. Landscape
        // hides them all, and the new configuration is then passed to videoView.
        if (play_type == 1) {
            if (newConfig.screenHeightDp > newConfig.screenWidthDp) {
                if (rela_write_bottom != null)
                    rela_write_bottom!!.visibility = View.VISIBLE
                if (nestedScrollView != null)
                    nestedScrollView!!.setVerticalFadingEdgeEnabled(true)
                if (nestedScrollView != null)
                    nestedScrollView!!.isVerticalScrollBarEnabled = true
                findViewById<RecyclerView>(R.id.recy_list).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.lin_play_control).setVisibility(View.VISIBLE)

                if (titlebar != null)
                    titlebar!!.visibility = View.VISIBLE

                if (videoView != null)
                    videoView!!.hideBack(true)
            } else {
                if (rela_write_bottom != null)
                    rela_write_bottom!!.visibility = View.GONE
                if (nestedScrollView != null)
                    nestedScrollView!!.setVerticalFadingEdgeEnabled(false)
                if (nestedScrollView != null)
                nestedScrollView!!.isVerticalScrollBarEnabled = false
                findViewById<RecyclerView>(R.id.recy_list).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.lin_play_control).setVisibility(View.GONE)

                if (titlebar != null)
                    titlebar!!.visibility = View.GONE
                if (videoView != null)
                    videoView!!.hideBack(false)
            }
            if (videoView != null)
                videoView?.onConfigurationChanged(newConfig)
        }
    }

    override fun onBackPressed() {
        // videoView gets the back press first. If it returns true, the press is consumed and the
        // activity stays.
        if (videoView == null || !videoView!!.onBackPressed()) {
            super.onBackPressed()
        }

    }

    /**
     * Players are released and the pending request disposed before super.onDestroy, and play_view
     * is cleared so the view is not referenced afterwards.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        if (videoView != null)
            videoView!!.onDestroy()
        if (play_view != null)
            play_view!!.onDestroy()
        play_view = null
        super.onDestroy()

    }

    /**
     * This replaces the title bar text, and does nothing when the title bar was not found.
     */
    fun upDateTitle(title: String?) {
        if (titlebar != null)
            titlebar!!.setTitle(title)
    }
}
