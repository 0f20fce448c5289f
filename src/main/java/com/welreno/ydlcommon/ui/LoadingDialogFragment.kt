/*
 * Builds its view in code: a vertical, centred LinearLayout with 16dp padding that holds a
 * ProgressBar and, when a message was given, a TextView below it. The message travels in the
 * arguments Bundle, so it survives the fragment being recreated.
 */
package com.welreno.ydlcommon.ui

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A modal spinner with an optional message, shown while a request runs.
 */
class LoadingDialogFragment : DialogFragment() {
    companion object {
        private const val MSG = "msg"

        @JvmStatic
        fun newInstance(msg: String?): LoadingDialogFragment {
            val fragment = LoadingDialogFragment()
            fragment.arguments = Bundle().apply { putString(MSG, msg) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside taps cannot close the dialog, so the caller must dismiss it.
        isCancelable = false
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        // 16dp in pixels; at density 2.0 that is 32.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        layout.setPadding(pad, pad, pad, pad)
        layout.addView(ProgressBar(context))
        val msg = arguments?.getString(MSG)
        // A null or empty message adds no text and leaves the spinner alone.
        if (!msg.isNullOrEmpty()) {
            val text = TextView(context)
            text.text = msg
            layout.addView(text)
        }
        return layout
    }
}
