/*
 * A RelativeLayout that inflates a "more" menu and sends taps on its four items to the common
 * router or to a call dialog. Construction inflates the layout and then attaches this view as the
 * click listener to each item. Service hours and phone number are read from the global info in
 * YdlDataManager's RAM store when the view is built, with fixed literals used when that info is
 * absent. If a PopupWindow was registered through setPopupWindow, any tap dismisses it before the
 * item's action runs.
 */
package com.welreno.ydlcommon.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.welreno.ydlcommon.R
import com.welreno.ydlcommon.data.YdlDataManager
import com.welreno.ydlcommon.dialog.CommonDialog
import com.welreno.ydlcommon.router.YdlCommonRouterManager

/**
 * 自定义view 更多
 */
class MoreClickView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(mContext, attrs, defStyleAttr), View.OnClickListener {
    private// 服务时间
    /**
     * Computed once at construction; the literal applies only when global info is null, so a
     * present info without work_time yields null here.
     */
    val work_time: String? = if (YdlDataManager.getRam().getGlobalInfo() == null) {
        "早8:30-凌晨2:00"
    } else {
        YdlDataManager.getRam().getGlobalInfo()?.info?.work_time
    }
    private// 服务电话
    /**
     * Same rule as work_time: fixed once when the view is built, and null if global info exists
     * without a tel.
     */
    val tel: String? = if (YdlDataManager.getRam().getGlobalInfo() == null) {
        "400-000-0000"
    } else {
        YdlDataManager.getRam().getGlobalInfo()?.info?.tel
    }
    /**
     * Stays null until setPopupWindow is called, in which case taps dismiss nothing.
     */
    private var mPopupWindow: PopupWindow? = null

    init {
//更多界面
        inflate(mContext, R.layout.ui_new_more, this)
        // Must run after inflate, because the findViewById lookups only resolve views from the
        // inflated layout.
        init()
    }

    internal fun init() {
        findViewById<FrameLayout>(R.id.fl_main).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.more_msg).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.more_homepage).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.more_service).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.more_ray).setOnClickListener(this)
    }

    //更多界面点击监听
    override fun onClick(view: View) {
        // Runs before the action switch, so the popup closes for every tapped id, including
        // fl_main.
        if (mPopupWindow != null && mPopupWindow != null && mPopupWindow!!.isShowing) {
            mPopupWindow!!.dismiss()
        }
        when (view.id) {
            // fl_main has no action of its own; tapping it only closes the popup.
            R.id.fl_main -> {
            }
            R.id.more_msg -> setMoreMsg()
            R.id.more_homepage -> setMoreHomePage()
            R.id.more_service -> setMoreService()
            R.id.more_ray -> setMoreRay()
            else -> {
            }
        }
    }

    /**
     * 点击我的消息
     */
    private fun setMoreMsg() {
        //按渠道名选择页面
        if (YdlDataManager.getRam().getChannelName().startsWith("ATK_3")) {
            // Channel names beginning with "ATK_3" pass index 2 to startMain; all other channels
            // pass 3.
            YdlCommonRouterManager.getYdlCommonRoute().startMain(getContext(), 2, null)
        } else {
            YdlCommonRouterManager.getYdlCommonRoute().startMain(getContext(), 3, null)
        }
    }

    /**
     * 回首页
     */
    private fun setMoreHomePage() {
        YdlCommonRouterManager.getYdlCommonRoute().startMain(getContext(), 0, null)
    }

    private fun setMoreService() {
        YdlCommonRouterManager.getYdlCommonRoute().setMoreService(getContext())
    }

    /**
     * more页 设置拨打电话功能
     */
    private fun setMoreRay() {
        // The message reads tel from the current global info, while the hours come from the
        // work_time field captured at construction.
        CommonDialog(getContext()).setMessage("欢迎致电青禾客服热线\n" + YdlDataManager.getRam().getGlobalInfo()?.info?.tel + "\n服务时间:" + work_time)
                .setLeftOnclick("取消", null)
                .setRightClick("拨打", object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // ACTION_CALL dials without user confirmation, so it is used only when
                        // the call-phone permission is held; otherwise the dialer opens with the
                        // number.
                        val phoneIntent = Intent(
                                Intent.ACTION_CALL, Uri.parse("tel:$tel"))
                        if (getContext().checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            phoneIntent.action = Intent.ACTION_DIAL
                        }
                        getContext().startActivity(phoneIntent)
                    }
                }).show()
    }

    /**
     * Each call replaces any earlier popup; only the latest one is dismissed on tap.
     */
    fun setPopupWindow(popupWindow: PopupWindow) {
        mPopupWindow = popupWindow
    }
}
