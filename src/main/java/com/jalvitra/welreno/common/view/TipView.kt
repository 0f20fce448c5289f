/*
 * Shows a closable notice banner whose visibility and text come from Constant.globalInfo. Callers
 * invoke updateVisibility, which dispatches on the strategy field to the default rule: show
 * notice_text only when is_show_notice is 1 and the banner has not been closed. Closing fades the
 * view out and clears the shared isShowTip flag. While that flag is false, later updateVisibility
 * calls on any TipView hide it.
 */
package com.jalvitra.welreno.common.view

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.R
import com.jalvitra.welreno.data.Constant
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class TipView : LinearLayout {

    val DEFAULT = "DEFAULT"
    private var stratagy = DEFAULT

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        initView()
    }

    private fun initView() {
        orientation = HORIZONTAL
        background = ColorDrawable(Color.parseColor("#fff7e5"))
        // Inflates the layout with this view as parent, so its children attach directly to this
        // horizontal LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.ui_private_safe_hint, this as ViewGroup, true)

        findViewById<TextView>(R.id.tvTip).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ico_notice, 0, 0, 0)
        findViewById<ImageButton>(R.id.btnClose).setOnClickListener {
            YoYo.with(Techniques.FadeOut)
                    .duration(400)
                    .onEnd(object : YoYo.AnimatorCallback {
                        override fun call(animator: Animator?) {
                            visibility = View.GONE
                        }
                    })
                    .playOn(this@TipView)
            // The flag is cleared at once while the fade still runs; GONE is set only when the 400
            // ms animation ends.
            isShowTip = false
        }
    }

    /**
     * Replaces the built-in close handler, so the fade-out and the flag reset no longer happen
     * unless the new listener does them.
     */
    fun setOnCloseListener(listener: View.OnClickListener) {
        findViewById<ImageButton>(R.id.btnClose).setOnClickListener(listener)
    }

    fun setTipContent(content: String) {
        findViewById<TextView>(R.id.tvTip).text = content
    }

    fun updateVisibility() {
        when (stratagy) {
            DEFAULT -> defaultVisbleStratagy()
        }
    }

    fun defaultVisbleStratagy() {
        if (isShowTip &&
                Constant.globalInfo != null &&
                Constant.globalInfo!!.info != null &&
                Constant.globalInfo!!.info.is_show_notice == 1) {
            LogUtil.d("shwo text: " + Constant.globalInfo!!.info.notice_text)
            visibility = View.VISIBLE
            val noticeText: String = Constant.globalInfo!!.info.notice_text
            setTipContent(noticeText)
        } else {
            visibility = View.GONE
        }
    }

    companion object {
        /**
         * Shared by every instance, so closing one banner hides the others on their next
         * updateVisibility call.
         */
        var isShowTip = true
    }
}
