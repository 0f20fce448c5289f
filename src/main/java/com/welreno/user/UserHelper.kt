/*
 * Keeps the current user and the user settings in memory and mirrors each one to a JSON string in
 * SharedPreferences, using Gson. Setters replace the cached object and then write it out. Getters
 * return the cache when it is set, and otherwise load and parse the stored JSON, with a fallback
 * when that fails. isLogin and isBindPhone work from getUserInfo, so calling them can trigger that
 * lazy load.
 */
package com.welreno.user

import android.text.TextUtils
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.router.user.UserResponse
import com.welreno.router.user.UserSetting
import com.welreno.ydlcommon.UserInfoCache
import com.welreno.ydlcommon.utils.SharedPreferencesEditor

object UserHelper {
    //Robust热修复补丁入口
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Each name/key pair tells SharedPreferencesEditor where one JSON string lives: the info pair
     * holds the user and the setting pair holds the settings.
     */
    private var user_info_key_sp = "ydl_user_info_key"
    private var user_info_name_sp = "ydl_user_info"
    private var user_setting_key_sp = "ydl_user_setting_key"
    private var user_setting_name_sp = "ydl_user_setting"

    /**
     * One shared Gson instance serialises and parses both cached objects.
     */
    val gson: Gson = Gson()
    /**
     * These are the in-memory copies. A null value means not loaded yet, and the getters then read
     * from storage.
     */
    private var userTemp: UserResponse? = null
    private var userSetting: UserSetting? = null

    fun setUserinfo(userInfo: UserResponse?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(userInfo), this, changeQuickRedirect, false, 2291, arrayOf(UserResponse::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(userInfo), this, changeQuickRedirect, false, 2291, arrayOf(UserResponse::class.java), Void.TYPE)
        } else {
            try {
                // The cache is replaced before serialising, so the in-memory user changes even if
                // writing fails; write errors are only printed.
                userTemp = userInfo
                val json = gson.toJson(userTemp)
                SharedPreferencesEditor.putFileString(user_info_name_sp, user_info_key_sp, json)

                // The uid is wrapped in literal double quotes before it goes to UserInfoCache, so
                // uid 42 becomes the string "42" with the quotes included.
                UserInfoCache.getInstance().saveYDLUser("\"${userInfo?.uid}\"",userInfo?.userInfo?.nick_name,userInfo?.userInfo?.head)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getUserInfo(): UserResponse? {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2292, arrayOf<Class<*>?>(), UserResponse::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2292, arrayOf<Class<*>?>(), UserResponse::class.java) as UserResponse?
        } else if (userTemp != null) {
            return userTemp ?: throw KotlinNullPointerException()
        } else {
            try {
                val json = SharedPreferencesEditor.getFileString(user_info_name_sp, user_info_key_sp)
                // A missing or null stored JSON makes fromJson return null, and the elvis turns
                // that into an exception. The catch then caches and returns an empty UserResponse,
                // so this path never returns null.
                userTemp = gson.fromJson(json, UserResponse::class.java)
                return userTemp ?: throw KotlinNullPointerException()
            } catch (e: Exception) {
                userTemp = UserResponse()
                return userTemp
            }
        }
    }

    fun updateUserinfo(userInfo: UserResponse.UserInfo?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(userInfo), this, changeQuickRedirect, false, 2293, arrayOf(UserResponse.UserInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(userInfo), this, changeQuickRedirect, false, 2293, arrayOf(UserResponse.UserInfo::class.java), Void.TYPE)
        } else {
            // This changes only the nested userInfo of the cached object and writes nothing to
            // SharedPreferences, so the change lasts past a restart only after a later
            // setUserinfo.
            getUserInfo()?.userInfo = userInfo
        }
    }

    fun updateUserSetting(userseting: UserSetting?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(userseting), this, changeQuickRedirect, false, 2294, arrayOf(UserSetting::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(userseting), this, changeQuickRedirect, false, 2294, arrayOf(UserSetting::class.java), Void.TYPE)
        } else {
            setUserSetting(userseting)
        }
    }

    fun isLogin(): Boolean {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2295, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2295, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType) as Boolean
            } else {
                try {
                    val user = getUserInfo()?.userInfo
                    // The check uses the nested userInfo.uid, not the top-level uid that
                    // LoginUtils binds. "123" gives true and "0" gives false. A non-numeric or
                    // overflowing uid makes toInt throw, the exception is caught, and the result
                    // is false.
                    return !TextUtils.isEmpty(user?.uid) && (user?.uid?.toInt() ?: 0) > 0
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return false
            }
        }

    fun isBindPhone(): Boolean {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2296, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2296, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            // Any non-empty phone counts as bound. A null user, userInfo or phone gives false.
            return !TextUtils.isEmpty(getUserInfo()?.userInfo?.phone)
        }
    }


    fun setUserSetting(userseting: UserSetting?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(userseting), this, changeQuickRedirect, false, 2297, arrayOf(UserSetting::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(userseting), this, changeQuickRedirect, false, 2297, arrayOf(UserSetting::class.java), Void.TYPE)
        } else {
            try {
                // As in setUserinfo, the cache is set first and write errors are only printed.
                userSetting = userseting
                val json = gson.toJson(userSetting)
                SharedPreferencesEditor.putFileString(user_setting_name_sp, user_setting_key_sp, json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getUsetSetting(): UserSetting? {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2298, arrayOf<Class<*>?>(), UserSetting::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2298, arrayOf<Class<*>?>(), UserSetting::class.java) as UserSetting?
        } else if (userSetting != null) {
            return userSetting ?: throw KotlinNullPointerException()
        } else {
            try {
                val json = SharedPreferencesEditor.getFileString(user_setting_name_sp, user_setting_key_sp)
                // With nothing stored, a default UserSetting is cached and saved. Parsing the
                // empty string then gives null, so !! throws and the catch returns that default.
                if (TextUtils.isEmpty(json)) {
                    setUserSetting(UserSetting())
                }
                userSetting = gson.fromJson(json, UserSetting::class.java)!!
                return userSetting
            } catch (e: Exception) {
                // On any parse error this returns whatever userSetting holds, which is null unless
                // the empty-storage default was just set.
                return userSetting
            }
        }
    }
}
