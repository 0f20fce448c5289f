/*
 * Mutable holder of nullable pic, title, desc and url strings, plus a test-play flag.
 */
package com.lanvarix.musicPlayer

class MusicInfoBean{
    var pic: String? = null
    var title: String? = null
    var desc: String? = null
    var url: String? = null
    var isTestPlay: Boolean = false
}
