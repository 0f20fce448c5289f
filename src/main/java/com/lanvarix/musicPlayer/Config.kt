/*
 * Holds one shared string constant for music progress.
 */
package com.lanvarix.musicPlayer

object Config {
    val HMusicProgress = "HMUSIC_PROGRESS"
}
