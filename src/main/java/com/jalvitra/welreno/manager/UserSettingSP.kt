/*
 * Stores one UserSettingBean per user id as Gson JSON in the "user_settings" preference file and
 * reads it back, giving a default bean when nothing usable is stored. Callers reach the shared
 * object through instance(). Each method first asks PatchProxy.isSupport whether a replacement is
 * registered on changeQuickRedirect, and if one is, it returns accessDispatch's result instead of
 * running its own body.
 */
package com.jalvitra.welreno.manager

import com.jalvitra.welreno.common.tool.SharedPreferencesEditor
import com.jalvitra.welreno.manager.moudle.UserSettingBean
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class UserSettingSP {

    private val user_sharedPreference_name = "user_settings"

    fun setUserSettings(usersetting: UserSettingBean, uid: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(usersetting, uid), this, changeQuickRedirect, false, 4558, arrayOf<Class<*>>(UserSettingBean::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(usersetting, uid), this, changeQuickRedirect, false, 4558, arrayOf<Class<*>>(UserSettingBean::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        try {
            val json = Gson().toJson(usersetting)
            // The key is the uid in decimal, so uid 42 maps to "42", and a later save for that uid
            // overwrites the earlier JSON.
            SharedPreferencesEditor.putFileString(user_sharedPreference_name, uid.toString() + "", json)
        } catch (e: Exception) {
            // Failures are only printed, so callers cannot tell that the save did not happen.
            e.printStackTrace()
        }

    }

    fun getUserSettings(uid: Int): UserSettingBean {
        if (PatchProxy.isSupport(arrayOf<Any>(uid), this, changeQuickRedirect, false, 4559, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), UserSettingBean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(uid), this, changeQuickRedirect, false, 4559, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), UserSettingBean::class.java) as UserSettingBean
        }
        val json = SharedPreferencesEditor.getFileString(user_sharedPreference_name, uid.toString() + "")
        val usersetting: UserSettingBean
        if (json == "") {
            usersetting = UserSettingBean()
        } else {
            usersetting = try {
                // A null result or any parse exception falls back to a default bean, so this never
                // returns null.
                Gson().fromJson(json, UserSettingBean::class.java) ?: UserSettingBean()
            } catch (e: Exception) {
                UserSettingBean()
            }

        }
        return usersetting
    }


    fun getFingerPrintIsAviable(): Boolean {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4560, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType as Class<*>)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4560, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType as Class<*>) as Boolean
        }
        val cur = System.currentTimeMillis()
        val last = LoginHelper.getInstance().userSettings.fingerErrorTime
        val jiange = cur - last
        // Returns true only when the milliseconds since the last fingerprint error exceed
        // FingerPrintUtil.errorAgainTime. For example, an error 10000 ms ago against a 30000 ms
        // wait gives false, and an exactly equal gap also gives false.
        return if (jiange > FingerPrintUtil.errorAgainTime) {
            true
        } else false
    }


    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        fun instance(): UserSettingSP {
            return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4557, arrayOf<Class<*>>(), UserSettingSP::class.java)) {
                PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4557, arrayOf<Class<*>>(), UserSettingSP::class.java) as UserSettingSP
            } else Holder.instance
        }
    }

    /**
     * The JVM initialises this object on first access, so the shared UserSettingSP is created
     * lazily and only once.
     */
    private object Holder {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        val instance = UserSettingSP()
    }
}
