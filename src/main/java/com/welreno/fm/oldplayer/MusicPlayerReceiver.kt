/*
 * Handles the clicks from the music notification's buttons, but only when the broadcast is tagged
 * with play_type "fm". Play and pause go to the shared MyPlayer. The detail button opens
 * FMDetailActivity, and the close button stops MusicPlayerService. Each state change then posts an
 * UpdatePlayStatusEvent on the default EventBus.
 */
package com.welreno.fm.oldplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.welreno.fm.FMDetailActivity
import com.welreno.ydlcommon.event.UpdatePlayStatusEvent

import de.greenrobot.event.EventBus

class MusicPlayerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // MusicPlayerService copies its own play_type into every button intent. After a sticky
        // restart that value is null, so this check fails and those clicks do nothing.
        if (intent.getStringExtra("play_type") == "fm") {
            val action = intent.getAction()
            if (action == MusicPlayerService.ACTION_PLAY) {
                if (!MyPlayer.getInstance()!!.isPlaying) {
                    MyPlayer.getInstance()!!.pause(true)
                    EventBus.getDefault().post(UpdatePlayStatusEvent())
                }
            } else if (action == MusicPlayerService.ACTION_PAUSE) {
                if (MyPlayer.getInstance()!!.isPlaying) {
                    MyPlayer.getInstance()!!.pause(true)
                    EventBus.getDefault().post(UpdatePlayStatusEvent())
                }
            } else if (action == MusicPlayerService.ACTION_DETAIL) {
                val fmIntent = Intent(context, FMDetailActivity::class.java)
                val bundle = Bundle()
                // The !! throws if no fmId has been set, and the receiver then fails before the
                // activity starts.
                bundle.putInt("id", MyPlayer.getInstance()!!.fmId!!)
                fmIntent.putExtra("bundle", bundle)
                // NEW_TASK is required because a receiver's context is not an Activity.
                fmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(fmIntent)
                // Collapses the notification shade so the opened activity is visible.
                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            } else if (action == MusicPlayerService.ACTION_STOP) {
                if (MyPlayer.getInstance()!!.isPlaying) {
                    MyPlayer.getInstance()!!.pause(false)
                }
                val stopIntent = Intent(context, MusicPlayerService::class.java)
                // Stopping the service runs its onDestroy, which removes the foreground
                // notification.
                context.stopService(stopIntent)
                EventBus.getDefault().post(UpdatePlayStatusEvent())
            }

        }
    }
}
