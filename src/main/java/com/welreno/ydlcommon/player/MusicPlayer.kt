/*
 * Keeps one shared MediaPlayer behind a singleton. The init block sends its output to the music
 * stream, using AudioAttributes on Lollipop and newer and the legacy stream type below that.
 */
package com.welreno.ydlcommon.player

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build

class MusicPlayer {
    private val mediaPlayerDelegate = lazy {
        MediaPlayer()
    }

    /**
     * Stops only a playing player and does not release the MediaPlayer itself.
     */
    private fun release() {
        if (getMediaPlayer().isPlaying) {
            getMediaPlayer().stop()
        }
    }



    private fun getMediaPlayer(): MediaPlayer {
        return mediaPlayerDelegate.value
    }

    init {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            val attributes = AudioAttributes.Builder()
                    //传统的音频通道转换
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            getMediaPlayer().setAudioAttributes(attributes)
        } else {
            getMediaPlayer().setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    companion object {

        val instance: MusicPlayer
            get() = Holder.instance
    }

    /**
     * Holder is initialised on first access to MusicPlayer.instance, so one MusicPlayer is built
     * lazily.
     */
    private object Holder {
        val instance = MusicPlayer()
    }
}
