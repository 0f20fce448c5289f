/*
 * A horizontal banner that inflates a layout holding a tip text and a close button, then shows or
 * hides itself based on global notice settings. Pressing close fades the view out and clears the
 * isShowTip flag in the companion object. Because that flag is shared, every TipView hides on its
 * next updateVisibility call. updateVisibility acts only while the stratagy field holds DEFAULT,
 * the only value it is ever given here.
 */
package com.jalvitra.welreno.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jalvitra.welreno.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.welreno.ydlcommon.router.YdlCommonOut
import kotlinx.android.synthetic.main.ui_private_safe_hint2.view.*

class TipView : LinearLayout {

    val DEFAULT = "DEFAULT"

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
    }

    // Kotlin runs this init block within each secondary constructor after its super call, so all
    // three constructors inflate the layout.
    init {
        initView()
    }

    private fun initView() {
        orientation = HORIZONTAL
        background = ColorDrawable(Color.parseColor("#fff7e5"))
        // Inflating with attachToRoot true must come before the tvTip and btnClose lookups, which
        // resolve against this view's children.
        LayoutInflater.from(context).inflate(R.layout.ui_private_safe_hint2, this, true)
        tvTip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_notice, 0, 0, 0)
        btnClose.setOnClickListener {
            YoYo.with(Techniques.FadeOut)
                    .duration(400)
                    .onEnd {
                        visibility = View.GONE
                    }
                    .playOn(this)
            // The flag is cleared at click time, before the 400 ms fade ends.
            isShowTip = false
        }

    }

    // This replaces the default close handler, so the fade and the isShowTip reset no longer run.
    fun setOnCloseListener(listener: View.OnClickListener) {
        btnClose.setOnClickListener(listener)
    }

    fun setTipContent(content: String?) {
        tvTip.text = content
    }

    private var stratagy = DEFAULT
    fun updateVisibility() {
        if (stratagy == DEFAULT) {
            defaultVisbleStratagy()
        }
    }

    private fun defaultVisbleStratagy() {
        // The view hides when the tip was closed or is_show_notice is anything but 1. For example,
        // null global info gives null != 1, so the view is set to GONE.
        if (!isShowTip || YdlCommonOut.getGlobalInfo()?.info?.is_show_notice != 1) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        setTipContent(YdlCommonOut.getGlobalInfo()?.info?.notice_text)
    }

    companion object {
        var isShowTip = true
    }
}
