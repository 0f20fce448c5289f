/*
 * A horizontal banner with a tinted background that inflates a privacy safety hint. Its close
 * button fades the banner out and reports the dismissal to the router, and tapping the tip text
 * opens the privacy page. After either tap, the location value picks which analytics event is
 * sent. updateVisibility leaves the shown/hidden decision entirely to the router. Each of the
 * three constructors ends by calling initView.
 */
package com.welreno.ydlcommon.view

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.welreno.ydlcommon.R
import com.welreno.ydlcommon.router.YdlCommonRouterManager
import com.welreno.ydlcommon.utils.UMEventUtils

/**
 * 安全提示界面
 */
class SafeTipView : LinearLayout {

    /**
     * Only "askList", "orderList" and "msgList" trigger analytics events; null or any other value
     * sends none, so set it before the banner can be tapped.
     */
    var location: String? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * 初始化view
     */
    fun initView() {
        setOrientation(LinearLayout.HORIZONTAL)
        setBackground(ColorDrawable(Color.parseColor("#fff7e5")))
        LayoutInflater.from(context).inflate(R.layout.ui_private_safe_hint,
                this, true)
        findViewById<ImageButton>(R.id.btnClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // 关闭
                YoYo.with(Techniques.FadeOut)
                        .duration(400)
                        .onEnd(object : YoYo.AnimatorCallback {
                            override fun call(animator: Animator?) {
                                // Hiding waits for the 400 ms fade to end, so the banner keeps its
                                // layout space until then.
                                setVisibility(View.GONE)
                            }
                        }).playOn(this@SafeTipView)
                // Reported to the router immediately on tap, without waiting for the animation to
                // finish.
                YdlCommonRouterManager.getYdlCommonRoute().setTrendsSafeTip(true)

                when (location) {
                    "askList" -> {
                        UMEventUtils.askListPrivacyClose(context)
                    }
                    "orderList" -> {
                        UMEventUtils.orderListPrivacyClose(context)
                    }
                    "msgList" -> {
                        UMEventUtils.msgListPrivacyClose(context)
                    }
                }
            }
        })

        //跳转至隐私页面
        findViewById<TextView>(R.id.tvTip).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The privacy page opens whatever location holds; only the event below depends on
                // it.
                YdlCommonRouterManager.getYdlCommonRoute().startPrivacy(context)

                when (location) {
                    "askList" -> {
                        UMEventUtils.askListPrivacyAlert(context)
                    }
                    "orderList" -> {
                        UMEventUtils.orderListPrivacyAlert(context)
                    }
                    "msgList" -> {
                        UMEventUtils.msgListPrivacyAlert(context)
                    }
                }
            }
        })
    }

    /**
     * 更新显示状态
     */
    fun updateVisibility() {
        // Location is not considered here; the router's answer alone decides between GONE and
        // VISIBLE.
        if (YdlCommonRouterManager.getYdlCommonRoute().safeTipViewGone()) {
            setVisibility(View.GONE)
        } else {
            setVisibility(View.VISIBLE)
        }
    }

}
