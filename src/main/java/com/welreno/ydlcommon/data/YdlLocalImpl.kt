/*
 * Persists two notification switches, tone and vibration, in the private preference file named by
 * YDL_COMMON. Reads default to false when nothing has been stored. Writes use apply, so a read
 * right after a write already sees the new value while the disk write finishes in the background.
 * Every member, including the preference lookup and the singleton getter, first checks the
 * installed patch redirect. The one instance comes from the nested Holder.
 */
package com.welreno.ydlcommon.data

import android.content.Context
import android.content.SharedPreferences
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.app.YdlCommonApp

class YdlLocalImpl private constructor() : YdlLocal {

    /**
     * Read from preferences on every access rather than cached here. It is false both when the key
     * was never written and when false was stored.
     */
    override val isVoice: Boolean
        get() {
            val patch = changeQuickRedirect
            return if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9028, arrayOf<java.lang.Class<*>>(), java.lang.Boolean.TYPE)) {
                PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9028, arrayOf<java.lang.Class<*>>(), java.lang.Boolean.TYPE) as Boolean
            } else

                getYdlSP().getBoolean(VOICE, false)
        }

    override fun isShake(): Boolean {
        val patch = changeQuickRedirect
        return if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9029, arrayOf<java.lang.Class<*>>(), java.lang.Boolean.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9029, arrayOf<java.lang.Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        } else

            return getYdlSP().getBoolean(SHAKE, false)
    }

    override fun putVoice(voice: Boolean) {
        val patch = changeQuickRedirect
        // The Boolean argument is passed to PatchProxy as a Byte, 1 for true and 0 for false,
        // while the declared parameter type stays Boolean.TYPE.
        if (patch != null && PatchProxy.isSupport(arrayOf<Any>(if (voice) 1.toByte() else 0.toByte()), this, patch, false, 9030, arrayOf<java.lang.Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (voice) 1.toByte() else 0.toByte()), this, patch, false, 9030, arrayOf<java.lang.Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)

        } else

            getYdlSP().edit().putBoolean(VOICE, voice).apply()
    }

    override fun putShake(shake: Boolean) {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.isSupport(arrayOf<Any>(if (shake) 1.toByte() else 0.toByte()), this, patch, false, 9031, arrayOf<java.lang.Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (shake) 1.toByte() else 0.toByte()), this, patch, false, 9031, arrayOf<java.lang.Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)

        } else {

            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so no success or failure is reported back to the caller.
            getYdlSP().edit().putBoolean(SHAKE, shake).apply()
        }
    }

    /**
     * Looked up through the application on each call. Android returns the same SharedPreferences
     * object for the same file name, so repeated calls share one cache.
     */
    private fun getYdlSP(): SharedPreferences {
        val patch = changeQuickRedirect
        return if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9032, arrayOf<java.lang.Class<*>>(), SharedPreferences::class.java)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9032, arrayOf<java.lang.Class<*>>(), SharedPreferences::class.java) as SharedPreferences
        } else

            return YdlCommonApp.getApp().getSharedPreferences(YDL_COMMON, Context.MODE_PRIVATE)
    }

    /**
     * Its instance is built when Holder is first touched, which happens on the first read of the
     * companion's instance property. JVM class initialization runs that creation only once.
     */
    private object Holder {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        val instance = YdlLocalImpl()
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The preference file name and the two keys. Changing any of them leaves earlier saved
         * switches unread, so both switches read back as false.
         */
        private var YDL_COMMON = "ydl_common"
        private var VOICE = "voice"
        private var SHAKE = "shake"

        // 声明一个YdlLocalImpl指针
        val instance: YdlLocalImpl
            get() {
                val patch = changeQuickRedirect
                return if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9027, arrayOf<java.lang.Class<*>>(), YdlLocalImpl::class.java)) {
                    PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9027, arrayOf<java.lang.Class<*>>(), YdlLocalImpl::class.java) as YdlLocalImpl
                } else

                    return Holder.instance
            }
    }
}
