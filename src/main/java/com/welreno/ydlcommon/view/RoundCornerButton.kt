package com.welreno.ydlcommon.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import com.welreno.ydlcommon.R

/**
 * A button with rounded corners in the app's button colour and white text.
 */
class RoundCornerButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle) :
        AppCompatButton(context, attrs, defStyleAttr) {
    init {
        val shape = GradientDrawable()
        shape.cornerRadius = 6 * resources.displayMetrics.density
        shape.setColor(ContextCompat.getColor(context, R.color.default_button_bg))
        background = shape
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun enableButton() {
        isEnabled = true
        alpha = 1f
    }

    fun disableButton() {
        isEnabled = false
        alpha = 0.5f
    }
}
