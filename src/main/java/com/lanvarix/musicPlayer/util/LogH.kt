/*
 * Writes debug and error messages to Android's log under one fixed tag.
 */
package com.lanvarix.musicPlayer.util

import android.util.Log

object LogH{
    private  var TAG ="lanvarixMusicPlayer"

    public fun d(message:String){
       Log.d(TAG,message)
    }
    public fun e(message:String){
        Log.e(TAG,message)
    }
}
