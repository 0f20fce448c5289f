/*
 * Routes the play, pause, detail and stop broadcasts to MusicPlayerHelper calls, then collapses
 * the notification shade. The shade is collapsed through the hidden status bar service by
 * reflection, and any failure there is only logged.
 */
package com.lanvarix.musicPlayer.notifycation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.lanvarix.musicPlayer.MusicPlayerHelper
import com.lanvarix.musicPlayer.service.HMusicPlayService
import java.lang.reflect.Method

class MusicPlayerReceiver :BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        // Actions not matched here are ignored, and each matched branch ends by collapsing the
        // status bar.
        when(intent.action){
            HMusicPlayService.ACTION_PLAY->{
                MusicPlayerHelper.start(context)
                collapseStatusBar(context)

            }
            HMusicPlayService.ACTION_PAUSE->{
                MusicPlayerHelper.pause(context)
                collapseStatusBar(context)
            }
            HMusicPlayService.ACTION_DETAIL->{
                MusicPlayerHelper.notoifyDetailClick()
                collapseStatusBar(context)
            }
            HMusicPlayService.ACTION_STOP->{
                // Stop is handled by pauseService, a different helper call from the one in the
                // plain pause branch.
                MusicPlayerHelper.pauseService(context)
                collapseStatusBar(context)
            }
        }


    }

    // The status bar manager is not public API, so its collapse method is looked up by reflection
    fun collapseStatusBar(context: Context) {
        try {
            val statusBarService = context.getSystemService("statusbar")
            // A null service makes the !! throw, and the catch below absorbs it.
            val statusBarManager: Class<*> = statusBarService!!.javaClass
            // API 16 and lower expose collapse, and later releases expose collapsePanels.
            val collapse: Method = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                statusBarManager.getMethod("collapse")
            }else{
                statusBarManager.getMethod("collapsePanels")
            }
            collapse.invoke(statusBarService)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
