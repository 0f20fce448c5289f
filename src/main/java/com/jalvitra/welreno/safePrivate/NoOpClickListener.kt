package com.jalvitra.welreno.safePrivate

import android.view.View

/**
 * Shared button handler that does nothing, so the button can only close the dialog.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(it: View) {} // SAM : no operation click listener
}
