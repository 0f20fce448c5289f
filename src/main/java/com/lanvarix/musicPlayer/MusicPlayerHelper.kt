/*
 * Sends commands to HMusicPlayService through Intents. Play, play-at-index, pause and stop
 * commands each go through startService with a Bundle, stored under the "bundle" extra, whose
 * ACTION key names the command. Binding and unbinding use a ServiceConnection supplied by the
 * caller. The object also keeps one shared NotifyClickListener. Callers register it, stopService
 * clears it, and notoifyDetailClick forwards to it.
 */
package com.lanvarix.musicPlayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import com.lanvarix.musicPlayer.player.NotifyClickListener
import com.lanvarix.musicPlayer.service.HMusicPlayService

/**
 * @ Description：控制器管理
 */
object MusicPlayerHelper{
    /**
     * Only one listener is held, so a later registerListener call replaces the earlier one.
     */
    var listener: NotifyClickListener? = null

    fun bindService(context: Activity, serviceConnection: ServiceConnection){
        var intent = Intent(context,HMusicPlayService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not already running, so binding alone can
        // bring it up.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    fun unBinderService(activity: Activity?, serviceConnection: ServiceConnection){
        // A null activity makes this a no-op.
        activity?.unbindService(serviceConnection)
    }

    fun start(context: Context){
        var intent = Intent(context,HMusicPlayService::class.java)
        val bundle = Bundle()
        bundle.putString(HMusicPlayService.ACTION,HMusicPlayService.ONSTART)
        // The command bundle is carried under the "bundle" extra, the same key every command
        // method here uses.
        intent.putExtra("bundle", bundle)
        context.startService(intent)
    }
    /**
     * This overload sends ONSTART_NEW together with the INDEX int instead of plain ONSTART.
     */
    fun start(context: Context,index:Int){
        var intent = Intent(context,HMusicPlayService::class.java)
        val bundle = Bundle()
        bundle.putString(HMusicPlayService.ACTION,HMusicPlayService.ONSTART_NEW)
        bundle.putInt(HMusicPlayService.INDEX,index)
        intent.putExtra("bundle", bundle)
        context.startService(intent)
    }
    fun pause(context: Context){
        var intent = Intent(context,HMusicPlayService::class.java)
        val bundle = Bundle()
        bundle.putString(HMusicPlayService.ACTION,HMusicPlayService.ACTION_PAUSE)
        intent.putExtra("bundle", bundle)
        context.startService(intent)
    }
    /**
     * Despite its name, this sends the ACTION_STOP command through startService rather than
     * calling stopService.
     */
    fun pauseService(context: Context){
        var intent = Intent(context,HMusicPlayService::class.java)
        val bundle = Bundle()
        bundle.putString(HMusicPlayService.ACTION,HMusicPlayService.ACTION_STOP)
        intent.putExtra("bundle", bundle)
        context.startService(intent)
    }
    fun stopService(context: Context){
        // The listener is cleared before stopping, so notoifyDetailClick does nothing afterwards
        // until a listener is registered again.
        listener = null
        var intent = Intent(context,HMusicPlayService::class.java)
        context.stopService(intent)
    }

    fun registerListener(listener: NotifyClickListener){
        this.listener = listener
    }
    /**
     * This does nothing when no listener is registered.
     */
    fun notoifyDetailClick(){
        listener?.notifyDetailClick()
    }
}
