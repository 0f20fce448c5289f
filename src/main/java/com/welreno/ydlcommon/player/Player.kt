package com.welreno.ydlcommon.player

/**
 * Defines playback controls: play a URL, stop, pause and release.
 */
interface Player {

    /**
     * 播放音乐
     */
    fun play(url: String)

    /**
     * 停止播放
     */
    fun stop()

    /**
     * 暂停播放
     */
    fun pause()

    fun release()

}
