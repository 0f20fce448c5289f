/*
 * Configures JPush push notifications. init turns off debug output, starts the SDK and then calls
 * updateConfig, which builds a notification builder and installs it as the default. updateConfig
 * reads AppIn's shake and voice flags each time it runs, so calling it again on its own applies
 * the current values. Both methods first ask PatchProxy whether to dispatch the call elsewhere,
 * and skip their own bodies when it does.
 */
package com.jalvitra.welreno

import android.app.Notification
import android.content.Context

import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface

import com.jalvitra.welreno.router.AppIn
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object JPushManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun init(context: Context) {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 678, arrayOf(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 678, arrayOf(Context::class.java), Void.TYPE)
            return
        }
        /**
         * 关闭debug开关
         */
        JPushInterface.setDebugMode(false)

        JPushInterface.init(context)
        // Runs after JPushInterface.init so the builder is installed on a started SDK.
        updateConfig(context)
    }

    fun updateConfig(context: Context) {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 679, arrayOf(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 679, arrayOf(Context::class.java), Void.TYPE)
            return
        }
        val builder = BasicPushNotificationBuilder(context)
        builder.statusBarDrawable = R.mipmap.ic_launcher // 设置notification的图标
        // FLAG_SHOW_LIGHTS also asks the device to use its notification light.
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_SHOW_LIGHTS //设置为点击后自动消失

        // Maps the two flags to defaults: both give sound, vibration and lights; shake alone gives
        // vibration and lights; voice alone gives sound and lights; neither gives lights only, so
        // lights are on in every case.
        if (AppIn.isShake() && AppIn.isVoice()) {//既震动又有声音
            builder.notificationDefaults = Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS //设置为铃声与震动都要
        } else if (AppIn.isShake()) { //如果只震动
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS
        } else if (AppIn.isVoice()) {//如果只有声音
            builder.notificationDefaults = Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS
        } else {
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS
        }// 设置为呼吸灯闪烁

        // Installs this builder as JPush's default for notifications, in place of any builder an
        // earlier call installed.
        JPushInterface.setDefaultPushNotificationBuilder(builder)

    }
}
