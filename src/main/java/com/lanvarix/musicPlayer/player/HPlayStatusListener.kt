/*
 * Callback contract that reports a prepared track and decides whether a track may play.
 */
package com.lanvarix.musicPlayer.player

import com.lanvarix.musicPlayer.MusicInfoBean

interface HPlayStatusListener {
    fun onPrepared(data: MusicInfoBean?,index: Int = 0)
    fun isCanPlay(data: MusicInfoBean?):Boolean
}
