/*
 * Listener for player events: preparation, start and pause, loading, errors, buffering percentage,
 * completion and progress.
 */
package com.lanvarix.musicPlayer.player

interface PlayStatusListener {
    fun onPrepared()
    fun beforeStart(index: Int)
    fun start()
    fun pause()
    fun loading()
    fun OnErrorListener(what: Int, extra: Int)
    fun OnBufferingUpdateListener(percent: Int)
    fun onCompletionListener()
    fun onProgressUpdate(progress: Int)

}
