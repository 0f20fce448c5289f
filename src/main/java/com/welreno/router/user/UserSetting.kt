/*
 * Holds one user's settings in memory and saves the whole object through the user router whenever
 * any setting actually changes. Each setter first asks PatchProxy.isSupport, passing the new
 * value, the shared companion changeQuickRedirect and its own constant. If that check succeeds,
 * the call goes to PatchProxy.accessDispatch and the setter returns without touching the field.
 * Otherwise a changed value is stored and then updateUserSetingSp(this) is called. Property
 * initializers write the backing fields directly, so building a new instance never triggers a
 * save.
 */
package com.welreno.router.user

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.router.RouterManager

/**
 * getUserRouter() is called again on every read, and the result is used with ?., so a null router
 * quietly skips saving.
 */
private val RouterManager.userRouter get() = getUserRouter()

class UserSetting {


    // There is one changeQuickRedirect for every UserSetting instance, and it is null until
    // something outside this class assigns it.
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    // 指纹开关
    var fingerPrintStatus: Boolean = false
        set(value) {
            // The Boolean is passed to PatchProxy as byte 1 or 0. If this check succeeds, the
            // setter returns early, so neither the backing field nor the saved copy is updated
            // here.
            if (PatchProxy.isSupport(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7688, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7688, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
                return
            }
            // Assigning the current value is a no-op. For example, setting true twice stores and
            // saves once, and the second call does nothing.
            if (field != value) {
                field = value
                // The whole object is handed over, not just this field, so the save sees every
                // current setting. If the router is null, the new value lives only in memory.
                RouterManager.userRouter?.updateUserSetingSp(this)
            }
        }

    // 解锁界面返回IM 界面时间
    var unLockCheckSuccessTime: Long = 0
        set(value) {
            // The parameter type is given as the primitive long class, while the value itself is
            // boxed into the Object array.
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 7689, arrayOf<Class<*>>(Long::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 7689, arrayOf<Class<*>>(Long::class.javaPrimitiveType!!), Void.TYPE)
                return
            }
            // Only a different timestamp is stored and saved, so assigning the same Long again
            // does not cause another write.
            if (field != value) {
                field = value
                RouterManager.userRouter?.updateUserSetingSp(this)
            }
        }

    //指纹错误时间
    var fingerErrorTime: Long = 0
        set(value) {
            // This setter works like the other Long setters and differs only in its constant
            // passed to PatchProxy.
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 7690, arrayOf<Class<*>>(Long::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 7690, arrayOf<Class<*>>(Long::class.javaPrimitiveType!!), Void.TYPE)
                return
            }
            if (field != value) {
                field = value
                RouterManager.userRouter?.updateUserSetingSp(this)
            }
        }
    // 手势密码
    var gesturePassword: String = ""
        set(value) {
            // The String setter follows the same pattern, and String::class.java is given as the
            // parameter type.
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 7691, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 7691, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            // Kotlin's != on strings compares content, so an equal string built separately does
            // not trigger a save.
            if (value != field) {
                field = value
                RouterManager.userRouter?.updateUserSetingSp(this)
            }
        }


    // 判断是否显示过 IM 最近浏览
    var chatTeamHisShowed: Boolean = false
        set(value) {
            // The flag is sent to PatchProxy as a byte, in the same way as the other Boolean
            // setters.
            if (PatchProxy.isSupport(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7692, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7692, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
                return
            }
            if (field != value) {
                field = value
                RouterManager.userRouter?.updateUserSetingSp(this)
            }
        }

    // m 我的话题
    var trendsIsClick: Boolean = false
        set(value) {
            // Saving happens only on a real change, as in the other setters.
            if (PatchProxy.isSupport(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7693, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7693, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
                return
            }
            if (field != value) {
                field = value
                RouterManager.userRouter?.updateUserSetingSp(this)
            }
        }

    // This flag defaults to false and follows the same check, store and save sequence as the other
    // Boolean properties.
    var meSafePrivateIsClick: Boolean = false
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7694, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7694, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
                return
            }
            if (field != value) {
                field = value
                RouterManager.userRouter?.updateUserSetingSp(this)
            }
        }
    // apk version
    var lastVersionCode: Int = 0
        set(value) {
            // The Int parameter is described to PatchProxy as the primitive int class.
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 7695, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 7695, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)
                return
            }
            if (field != value) {
                field = value
                RouterManager.userRouter?.updateUserSetingSp(this)
            }
        }

    // voice
    var hasVoice: Boolean = true
        set(value) {
            // hasVoice starts as true, unlike the other flags, and because initializers bypass
            // this setter, that default is not saved until the value changes.
            if (PatchProxy.isSupport(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7696, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7696, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
                return
            }
            if (field != value) {
                field = value
                RouterManager.userRouter?.updateUserSetingSp(this)
            }
        }

    // shake
    var hasShake: Boolean = true
        set(value) {
            // hasShake also defaults to true and is saved only after it is changed from that
            // value.
            if (PatchProxy.isSupport(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7697, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 7697, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
                return
            }
            if (field != value) {
                field = value
                RouterManager.userRouter?.updateUserSetingSp(this)
            }
        }
    //时间
    var time: Long = 0L
        set(value) {
            // This Long setter also saves only when the stored value changes, and it is the last
            // one in the class.
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 7698, arrayOf<Class<*>>(Long::class.javaPrimitiveType!!), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 7698, arrayOf<Class<*>>(Long::class.javaPrimitiveType!!), Void.TYPE)
                return
            }
            if (field != value) {
                field = value
                RouterManager.userRouter?.updateUserSetingSp(this)
            }
        }

}
