/*
 * Keeps the AppLocal values in a private SharedPreferences file named "app", through one lazily
 * created instance. Every read and write reopens the preferences via the common application
 * context. Writes use apply(), so they update memory at once and reach disk asynchronously.
 */
package com.jalvitra.welreno.data

import android.content.Context
import android.content.SharedPreferences
import com.welreno.ydlcommon.app.YdlCommonApp

/**
 * 本地接口的实现
 */
class AppLocalImpl private constructor() : AppLocal {

    companion object {

        private var APP = "app"

        /* *****SharedPreference Key****** */
        private var RED_POCKET_TIME = "red_pocket_time"
        private var UPDATE = "update"

        val instance: AppLocalImpl
            get() {
                return Holder.instance
            }

        /*** Sharedpreferences Name ***/
        private val appName: String
            get() {
                return APP
            }

        /*** Sharedpreferences Keys ***/
        private val redPocketTimeKey: String
            get() {
                return RED_POCKET_TIME
            }
        private val updateKey:String
            get() {
                return UPDATE
            }
    }

    /**
     * Holder delays construction until instance is first read; class initialization runs once, so
     * only one AppLocalImpl ever exists.
     */
    private object Holder {
        internal val instance = AppLocalImpl()
    }

    /**
     * Gives 0 until putRedPocketTime has stored a value; hasUpdate likewise gives false.
     */
    override val redPocketTime: Long
        get() = appSP.getLong(redPocketTimeKey, 0)

    override fun putRedPocketTime(time: Long) {
        appSP.edit().putLong(redPocketTimeKey, time).apply()
    }

    override fun hasUpdate(): Boolean {
        return appSP.getBoolean(updateKey, false)
    }

    override fun putUpdate(update: Boolean) {
        appSP.edit().putBoolean(updateKey, update).apply()
    }

    private val appSP: SharedPreferences
        get() {
            return YdlCommonApp.getApp().getSharedPreferences(appName, Context.MODE_PRIVATE)
        }
}
