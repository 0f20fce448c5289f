/*
 * Reads facts about the device: the telephony device id, plus the model, manufacturer and OS
 * release strings from Build. Every member first checks the shared changeQuickRedirect hook. When
 * PatchProxy reports a patch for that member, it returns the patch's result instead of running its
 * own body.
 */
package com.jalvitra.welreno.common.tool

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object DeviceUtils {
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The lint check is silenced, so a missing phone-state permission only shows up at run time as
     * a SecurityException. The catch below turns that into an empty string, so callers must accept
     * "" as a possible id.
     */
    @SuppressLint("MissingPermission")
    fun getuuid(context: Context): String {
        if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 4112, arrayOf<Class<*>>(Context::class.java), String::class.java)) {
            return (PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 4112, arrayOf<Class<*>>(Context::class.java), String::class.java)) as String
        } else {
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val tmDevice: String
                // a missing device id throws here and falls back to ""
                tmDevice = tm.deviceId
                return tmDevice
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }

        }
    }

    /**
     * These properties have custom getters and no backing field. Each read therefore queries Build
     * again, or the patch, rather than returning a cached value.
     */
    val modle: String
        get() {
            if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4113, arrayOfNulls(0), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4113, arrayOfNulls(0), String::class.java) as String
            } else {
                return Build.MODEL//型号
            }
        }
    val brand: String
        get() {
            if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4114, arrayOfNulls(0), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4114, arrayOfNulls(0), String::class.java) as String
            } else {
                return Build.MANUFACTURER //制造商
            }
        }
    val osVersion: String
        get() {
            if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4115, arrayOfNulls(0), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4115, arrayOfNulls(0), String::class.java) as String
            } else {
                return Build.VERSION.RELEASE//系统版本
            }
        }
}
