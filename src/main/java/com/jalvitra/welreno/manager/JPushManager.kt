/*
 * Starts the JPush client and installs the default builder for its notifications, with sound and
 * vibration following the user's switches in LoginHelper. init() turns debug logging off, starts
 * JPush and then applies updateConfig(). Each updateConfig() call replaces the default builder, so
 * it can be called again to apply changed switches.
 */
package com.jalvitra.welreno.manager

import android.app.Notification
import android.content.Context
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import com.jalvitra.welreno.R
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy.accessDispatch
import com.meituan.robust.PatchProxy.isSupport

object JPushManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun init(context: Context){
        if (isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 4553, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 4553, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
        } else {
            JPushInterface.setDebugMode(false)
            JPushInterface.init(context)
            updateConfig(context)
        }
    }
    fun updateConfig(context: Context) {

        if (isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 4554, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 4554, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
        } else {
            val builder = BasicPushNotificationBuilder(context)
            builder.statusBarDrawable = R.mipmap.ic_launcher
            // Asks for the notification light, and auto-cancel removes a notification once it is
            // tapped.
            builder.notificationFlags = Notification.FLAG_SHOW_LIGHTS or Notification.FLAG_AUTO_CANCEL
            // Lights are always in the defaults; shake adds vibration and voice adds sound. For
            // example, shake on and voice off gives vibrate plus lights.
            if (LoginHelper.getInstance().isShake && LoginHelper.getInstance().isVoice) {
                builder.notificationDefaults = Notification.DEFAULT_VIBRATE or Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS
            } else if (LoginHelper.getInstance().isShake) {
                builder.notificationDefaults = Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS
            } else if (LoginHelper.getInstance().isVoice) {
                builder.notificationDefaults = Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS
            } else {
                builder.notificationDefaults = Notification.DEFAULT_LIGHTS
            }
            JPushInterface.setDefaultPushNotificationBuilder(builder)
        }
    }
}
