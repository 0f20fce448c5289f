/*
 * A horizontal banner that inflates the privacy hint layout, opens PrivacyActivity when its text
 * is tapped and lets CloseTipClickListener fade it away. The location field, set by the host,
 * chooses which tap and close events go to UMEventUtils; an unset or unknown value sends none.
 * Hosts call updateVisibility to show the banner only to logged-in users who have neither
 * fingerprint nor a hand password set and have not closed it.
 */
package com.jalvitra.welreno.safePrivate

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Context

import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.tool.UMEventUtils
import com.jalvitra.welreno.manager.FingerPrintUtil
import com.jalvitra.welreno.manager.LoginHelper

class SafeTipView : LinearLayout {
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
     * Every constructor calls this, so each way of creating the view gets the same layout,
     * background and listeners.
     */
    fun initView() {
        orientation = HORIZONTAL
        background = ColorDrawable(Color.parseColor("#fff7e5"))
        // Inflating with attachToRoot set to true adds the layout's children straight into this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.ui_private_safe_hint, this, true)
        findViewById<ImageButton>(R.id.btnClose).setOnClickListener(CloseTipClickListener(this))
        findViewById<TextView>(R.id.tvTip).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                context.startActivity(Intent(context, PrivacyActivity::class.java))
                when (location) {
                    "askList" -> UMEventUtils.askListPrivacyAlert(context)
                    "orderList" -> UMEventUtils.orderListPrivacyAlert(context)
                    "msgList" -> UMEventUtils.msgListPrivacyAlert(context)
                }
            }

        })
    }

    fun updateVisibility() {
        val loginHelper = LoginHelper.getInstance()
        if (!loginHelper.isLogin()) {
            visibility = View.GONE
            return
        }
        // Either security option already set hides the tip; an empty or null hand password counts
        // as unset.
        if (FingerPrintUtil.instance().fingerPrintIsOpen() || !TextUtils.isEmpty(FingerPrintUtil.instance().getHandPass())) {
            visibility = View.GONE
        } else if (FingerPrintUtil.instance().getTrendsSafeTip()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }
}
