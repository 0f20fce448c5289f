package com.welreno.ydlcommon.view

import android.content.Context
import android.content.res.ColorStateList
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
        // 6dp corners, e.g. 18px at density 3.
        shape.cornerRadius = 6 * resources.displayMetrics.density
        shape.setColor(ContextCompat.getColor(context, R.color.default_button_bg))
        // Replaces any background set in XML or by the style.
        background = shape
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun enableButton() {
        isEnabled = true
        alpha = 1f
    }

    fun disableButton() {
        isEnabled = false
        // Half alpha marks the disabled state. The background colour changes only if
        // setDisableColor was called.
        alpha = 0.5f
    }

    /** The background colour (RechargeGridView marks the chosen amount with it). */
    fun setBg(color: Int) {
        (background as? GradientDrawable)?.setColor(color)
    }

    fun setStroke(width: Int, color: Int) {
        (background as? GradientDrawable)?.setStroke(width, color)
    }

    /** The background colour while the button is disabled; the enabled colour stays. */
    fun setDisableColor(color: Int) {
        // Does nothing once the background is no longer a GradientDrawable.
        val shape = background as? GradientDrawable ?: return
        // Keeps the current colour as the enabled colour. If the shape has no colour list,
        // default_button_bg is used.
        val enabled = shape.color?.defaultColor ?: ContextCompat.getColor(context, R.color.default_button_bg)
        // -state_enabled matches any state that is not enabled. The empty set after it matches
        // everything else, so the order of the two entries matters.
        shape.color = ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()), intArrayOf(color, enabled))
    }
}
