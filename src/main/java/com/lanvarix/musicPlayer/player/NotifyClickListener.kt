/*
 * Single callback invoked when the detail item is clicked.
 */
package com.lanvarix.musicPlayer.player

interface NotifyClickListener {
    fun notifyDetailClick()
}
