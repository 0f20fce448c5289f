package com.lanvarix.musicPlayer.notifycation

import android.content.Context
import android.content.res.TypedArray

/**
 * The text colour the system uses for notification titles, so a custom notification view reads
 * well on the system's notification background; INVALID_COLOR when the theme gives none.
 */
object NotificationHelper {
    /**
     * -1 is also opaque white as a colour int, so a white title colour reads the same as none.
     */
    const val INVALID_COLOR = -1

    @JvmStatic
    fun getNotificationColor(context: Context): Int {
        val array: TypedArray = context.obtainStyledAttributes(
                android.R.style.TextAppearance_Material_Notification_Title, intArrayOf(android.R.attr.textColor))
        try {
            return array.getColor(0, INVALID_COLOR)
        } finally {
            // Recycled in finally, so the array is released even when reading the colour throws.
            array.recycle()
        }
    }
}
