/*
 * Stores and reads a playback position for each URL in a private SharedPreferences file named by
 * Config.HMusicProgress. A null context or an empty URL turns saving into a no-op and makes
 * reading return 0.
 */
package com.lanvarix.musicPlayer.util

import android.content.Context
import android.text.TextUtils
import com.lanvarix.musicPlayer.Config

object UtilH {
    fun  saveProgress(context: Context?,url:String?,progress:Int){
        if(!TextUtils.isEmpty(url)){
            val sharedPreferences =
                context?.getSharedPreferences(Config.HMusicProgress, Context.MODE_PRIVATE)
            val edit = sharedPreferences?.edit()
            // The URL itself is the key, so each track keeps only its latest saved position.
            edit?.putInt(url,progress)
            edit?.apply()
        }

    }
    fun  getProgress(context:Context?,url:String?):Int{
        var progress = 0
        if(!TextUtils.isEmpty(url)){
            val sharedPreferences =
                context?.getSharedPreferences(Config.HMusicProgress, Context.MODE_PRIVATE)
            // A URL that was never saved reads back as 0.
            progress =     sharedPreferences?.getInt(url, 0)?:0
        }
        return progress
    }
}
