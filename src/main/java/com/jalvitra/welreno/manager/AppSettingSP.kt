/*
 * Persists one AppSettingBean as a Gson JSON string in the app_settings preferences file under a
 * single key, and rebuilds it on read with a default bean when nothing usable is stored. Callers
 * reach the shared object through instance(). Each method first asks PatchProxy whether its index
 * is redirected and, if so, returns the dispatched result instead of running its own body.
 */
package com.jalvitra.welreno.manager

import com.welreno.ydlcommon.utils.SharedPreferencesEditor
import com.jalvitra.welreno.manager.moudle.AppSettingBean
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * AppSettingSP
 */
class AppSettingSP {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * instance
         * @return AppSettingSP
         */
        fun instance(): AppSettingSP {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4524, arrayOf<Class<*>>(), AppSettingSP::class.java))
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4524, arrayOf<Class<*>>(), AppSettingSP::class.java) as AppSettingSP
            // Holder is initialized on first access, so the single AppSettingSP is built on the
            // first undispatched call.
            return Holder.instance
        }
    }


    /**
     * setAppSettings
     * @param appSettingBean
     */
    fun setAppSettings(appSettingBean: AppSettingBean) {
        if (PatchProxy.isSupport(arrayOf(appSettingBean), this, changeQuickRedirect, false, 4525, arrayOf<Class<*>>(AppSettingBean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(appSettingBean), this, changeQuickRedirect, false, 4525, arrayOf<Class<*>>(AppSettingBean::class.java), Void.TYPE)
        } else {
            try {
                val json = Gson().toJson(appSettingBean)
                SharedPreferencesEditor.putFileString(app_sharedPreference_name, app_setting_key, json)
            } catch (e: Exception) {
                // Failures are only printed, so callers get no signal that the setting was not
                // saved.
                e.printStackTrace()
            }

        }
    }

    /**
     * getAppSettings
     * @return AppSettingBean
     */
    val appSettings: AppSettingBean
        get() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4526, arrayOf<Class<*>>(), AppSettingBean::class.java))
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4526, arrayOf<Class<*>>(), AppSettingBean::class.java) as AppSettingBean
            var data = SharedPreferencesEditor.getFileString(app_sharedPreference_name, app_setting_key)

            var bean: AppSettingBean?
            if ("" != data) {
                try {
                    bean = Gson().fromJson(data, AppSettingBean::class.java)
                    if (bean == null) bean = AppSettingBean()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Malformed JSON also yields a default bean instead of throwing.
                    bean = AppSettingBean()
                }
            } else {
                bean = AppSettingBean()
            }
            return bean!!

        }

    /**
     * Writing and reading share this key and this file name, so renaming either leaves data saved
     * earlier unread.
     */
    private val app_setting_key = "app_set_key"
    private val app_sharedPreference_name = "app_settings"
    /**
     * 容器
     */
    private object Holder {
        val instance = AppSettingSP()
    }


}
