/*
 * Keeps one shared helper for the app's lock screen. It wraps the support-library fingerprint
 * manager and the keyguard service to check for a sensor, enrolled prints and a secure device
 * lock. It runs and cancels a fingerprint scan that reports to a FingerCallback, and it reads or
 * stores the per-user fingerprint switch, gesture password, unlock timestamp and a tip flag.
 * Stored settings come from LoginHelper's settings object and are written back with UserSettingSP
 * under the current user's uid. Get the instance through instance(), which builds the system
 * managers on first use. Each method body and custom accessor first asks Robust's PatchProxy
 * whether a patch replaces it, and if so returns the patched result instead of running its own
 * code.
 */
package com.jalvitra.welreno.manager

import android.app.KeyguardManager
import android.content.Context
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat
import android.support.v4.os.CancellationSignal
import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.application.YDLApplication
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxy.accessDispatch
import com.meituan.robust.PatchProxy.isSupport

class FingerPrintUtil {

    /**
     * Holder whose single instance is built the first time instance() touches it; JVM class
     * initialisation makes that creation happen once, even across threads.
     */
    private object Inner {
        val finger: FingerPrintUtil = FingerPrintUtil()
    }

    companion object {
        /**
         * Set by Robust when a patch is loaded; while it is null, every isSupport check here falls
         * through to the normal body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Calls init() on every call, but init() only creates the managers while both are still
         * null, so repeat calls cost no more than that check.
         */
        fun instance(): FingerPrintUtil {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4533, arrayOfNulls(0), FingerPrintUtil::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4533, arrayOfNulls(0), FingerPrintUtil::class.java) as FingerPrintUtil
            } else {
                val fin = FingerPrintUtil.Inner.finger
                fin.init()
                return fin
            }
        }

        /**
         * Read by isShowActivity as the allowed gap, in milliseconds, since the last successful
         * unlock.
         */
        fun getFormBackgroundTime(): Int {
            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4527, arrayOfNulls(0), Integer.TYPE)) {
                return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4527, arrayOfNulls(0), Integer.TYPE) as Int
            } else {
                return formBackgroundTime
            }
        }

        /**
         * Lock-out wait in milliseconds: 1000 * 120 is 120000 ms, the two minutes named in the
         * errorTime message.
         */
        fun getErrorAgainTime(): Long {
            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4528, arrayOfNulls(0), java.lang.Long.TYPE)) {
                return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4528, arrayOfNulls(0), java.lang.Long.TYPE) as Long
            } else {
                return errorAgainTime
            }
        }

        fun getErrorMoreMessage(): String {
            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4529, arrayOfNulls(0), String::class.java)) {
                return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4529, arrayOfNulls(0), String::class.java) as String
            } else {
                return errorMoreMessage
            }
        }

        fun getErrorMessage(): String {
            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4530, arrayOfNulls(0), String::class.java)) {
                return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4530, arrayOfNulls(0), String::class.java) as String
            } else {
                return errorMessage
            }
        }

        fun getErrorTime(): String {
            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4531, arrayOfNulls(0), String::class.java)) {
                return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4531, arrayOfNulls(0), String::class.java) as String
            } else {
                return errorTime
            }
        }

        /**
         * The text starts and ends with a line break, so wherever it is shown it has a blank line
         * around it.
         */
        fun getErrorLogin(): String {
            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4532, arrayOfNulls(0), String::class.java)) {
                return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4532, arrayOfNulls(0), String::class.java) as String
            } else {
                return errorLogin
            }
        }
        /**
         * 600000 ms is ten minutes. These values are private, reachable only through the getters
         * above, and nothing in this class reassigns them.
         */
        private var formBackgroundTime = 600000
        private var errorAgainTime = 1000 * 120L
        /**
         * User-facing Chinese messages: too many failures, try later; please retry; fingerprint
         * locked, retry in two minutes; too many failures, verify the account.
         */
        private var errorMoreMessage = "错误次数太多，请稍后再试"
        private var errorMessage = "请重试"
        private var errorTime = "指纹功能锁定，请2分钟后重试"
        private var errorLogin = "\n错误次数太多,请验证账号\n"

    }

    /**
     * Shared by startFingerPrint and cancelFingerListener; null means no scan is waiting to be
     * cancelled.
     */
    private var mCancellationSignal: CancellationSignal? = null
    /**
     * Both stay null below API 23 because init() only fills them there, so the is... properties
     * then give false or null.
     */
    var manager: FingerprintManagerCompat? = null
    var keyManager: KeyguardManager? = null

    /**
     * Defaults to the application instance. instance() runs init() before a caller can set this,
     * so a new context only takes effect if the managers are still null.
     */
    var context: Context = YDLApplication.getInstance()
        set(value) {
            if (isSupport(arrayOf(value), this, changeQuickRedirect, false, 4537, arrayOf(Context::class.java) as Array<Class<*>?>, Void.TYPE)) {
                accessDispatch(arrayOf(value), this, changeQuickRedirect, false, 4537, arrayOf(Context::class.java) as Array<Class<*>?>, Void.TYPE)
            } else {
                field = value
            }
        }


    fun setFingerStatus(on: Boolean) {
        if (isSupport(arrayOf<Any>((if (on) 1 else 0).toByte()), this, changeQuickRedirect, false, 4538, arrayOf(java.lang.Boolean.TYPE) as Array<Class<*>?>, Void.TYPE)) {
            accessDispatch(arrayOf<Any>((if (on) 1 else 0).toByte()), this, changeQuickRedirect, false, 4538, arrayOf(java.lang.Boolean.TYPE) as Array<Class<*>?>, Void.TYPE)
        } else {
            // Changes the switch on LoginHelper's settings object, then stores that object with
            // UserSettingSP under the current uid.
            val user = LoginHelper.getInstance().userSettings
            user.setFingerPrintStatus(on)
            //当前用户 修改信息
            UserSettingSP.instance().setUserSettings(user, LoginHelper.getInstance().userInfo.uid)
        }
    }

    fun fingerPrintIsOpen(): Boolean {
        if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4539, arrayOfNulls(0), java.lang.Boolean.TYPE)) {
            return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4539, arrayOfNulls(0), java.lang.Boolean.TYPE) as Boolean
        } else {
            // Reads LoginHelper's settings object, not UserSettingSP, so it reflects what
            // setFingerStatus put on that object.
            return LoginHelper.getInstance().userSettings.getFingerPrintStatus()
        }
    }

    private fun init() {
        if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4540, arrayOfNulls(0), Void.TYPE)) {
            accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4540, arrayOfNulls(0), Void.TYPE)
        } else if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Both are created together and only once; if either was already assigned, neither is
            // rebuilt.
            if (manager == null && keyManager == null) {
                manager = FingerprintManagerCompat.from(context)
                keyManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            }
        }
    }

    /**
     * Three states: false below API 23, null on API 23+ when no manager exists, otherwise whether
     * a fingerprint sensor is present.
     */
    val isFingerPrintAvaliable: Boolean?
        get() {
            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4541, arrayOfNulls(0), Boolean::class.javaObjectType)) {
                return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4541, arrayOfNulls(0), Boolean::class.javaObjectType) as Boolean?
            } else if (android.os.Build.VERSION.SDK_INT >= 23) {
                return if (manager != null) manager!!.isHardwareDetected() else null
            } else
                return false
        }

    val isLockHavePassword: Boolean?
        get() {
            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4542, arrayOfNulls(0), Boolean::class.javaObjectType)) {
                return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4542, arrayOfNulls(0), Boolean::class.javaObjectType) as Boolean?
            } else
                if (android.os.Build.VERSION.SDK_INT > 15) {
                    return if (keyManager != null) keyManager!!.isKeyguardSecure else null
                } else
                    return false
        }

    val isHaveFingerPrint: Boolean?
        get() {
            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4543, arrayOfNulls(0), Boolean::class.javaObjectType)) {
                return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4543, arrayOfNulls(0), Boolean::class.javaObjectType) as Boolean?
            } else if (android.os.Build.VERSION.SDK_INT >= 23) {
                // true only when the user has registered at least one fingerprint with the system.
                return if (manager != null) manager!!.hasEnrolledFingerprints() else null
            } else
                return false
        }

    fun startFingerPrint(call: FingerCallback) {
        if (isSupport(arrayOf(call), this, changeQuickRedirect, false, 4544, arrayOf(FingerCallback::class.java) as Array<Class<*>?>, Void.TYPE)) {
            accessDispatch(arrayOf(call), this, changeQuickRedirect, false, 4544, arrayOf(FingerCallback::class.java) as Array<Class<*>?>, Void.TYPE)
        } else if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Reuses an existing signal, so a second start without cancelling shares it, and one
            // cancel stops both scans.
            if (mCancellationSignal == null) {
                mCancellationSignal = CancellationSignal()
            }
            // Without a manager the call returns quietly and the callback never fires.
            if (manager == null) {
                return
            }
            // No crypto object and flags 0, so a match only confirms the finger and unlocks no
            // key.
            manager!!.authenticate(null, 0, mCancellationSignal,
                    object : FingerprintManagerCompat.AuthenticationCallback() {
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            if (isSupport(arrayOf(errorCode, errString), this, changeQuickRedirect, false, 4534, arrayOf(Integer.TYPE, CharSequence::class.java) as Array<Class<*>?>, Void.TYPE)) {
                                accessDispatch(arrayOf(errorCode, errString), this, changeQuickRedirect, false, 4534, arrayOf(Integer.TYPE, CharSequence::class.java) as Array<Class<*>?>, Void.TYPE)
                            } else {
                                // Under the framework contract an error ends the scan, including
                                // one cancelled through the signal, so cancelFingerListener also
                                // reaches the caller's onAuthenticationError.
                                super.onAuthenticationError(errorCode, errString)
                                call.onAuthenticationError()
                                LogUtil.d("操作过于频繁")
                            }
                        }

                        override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                            if (isSupport(arrayOf(result), this, changeQuickRedirect, false, 4535, arrayOf(FingerprintManagerCompat.AuthenticationResult::class.java) as Array<Class<*>?>, Void.TYPE)) {
                                accessDispatch(arrayOf(result), this, changeQuickRedirect, false, 4535, arrayOf(FingerprintManagerCompat.AuthenticationResult::class.java) as Array<Class<*>?>, Void.TYPE)
                            } else {
                                super.onAuthenticationSucceeded(result)
                                // A match ends the scan. The signal is left in place, so a later
                                // cancelFingerListener still clears it.
                                call.onAuthenticationSucceeded()
                                LogUtil.d("指纹识别成功")
                            }
                        }

                        override fun onAuthenticationFailed() {
                            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4536, arrayOfNulls(0), Void.TYPE)) {
                                accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4536, arrayOfNulls(0), Void.TYPE)
                            } else {
                                super.onAuthenticationFailed()
                                // A finger that did not match; the sensor keeps listening, so this
                                // can fire several times before a success or an error.
                                call.onAuthenticationFailed()
                                LogUtil.d("指纹识别失败")
                            }
                        }
                    }, null)
        }
    }

    fun cancelFingerListener() {
        if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4545, arrayOfNulls(0), Void.TYPE)) {
            accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4545, arrayOfNulls(0), Void.TYPE)
        } else if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (mCancellationSignal != null) {
                mCancellationSignal!!.cancel()
            }
            // Cleared even when already null, so the next startFingerPrint builds a fresh signal,
            // since a cancelled signal stays cancelled.
            mCancellationSignal = null
        }
    }

    /**
     * 设置 手势密码
     */
    fun setHandPassword(password: String) {
        if (isSupport(arrayOf(password), this, changeQuickRedirect, false, 4546, arrayOf(String::class.java) as Array<Class<*>?>, Void.TYPE)) {
            accessDispatch(arrayOf(password), this, changeQuickRedirect, false, 4546, arrayOf(String::class.java) as Array<Class<*>?>, Void.TYPE)
        } else {
            // Same read, change and store steps as setFingerStatus, keyed by the current uid.
            val user = LoginHelper.getInstance().userSettings
            user.setGesturePassword(password)
            //当前用户 修改信息
            UserSettingSP.instance().setUserSettings(user, LoginHelper.getInstance().userInfo.uid)
        }
    }

    /**
     * Read from LoginHelper's settings object; appIsSetUnLockPass and isShowActivity treat a
     * non-empty value as a gesture password being set.
     */
    val handPass: String
        get() {
            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4547, arrayOfNulls(0), String::class.java)) {
                return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4547, arrayOfNulls(0), String::class.java) as String
            } else
                return LoginHelper.getInstance().userSettings.getGesturePassword()
        }


    /**
     * Unlike the other members, this reads and writes through UserSettingSP by uid rather than
     * through LoginHelper's settings object.
     */
    var trendsSafeTip: Boolean
        get() {
            if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4548, arrayOfNulls(0), java.lang.Boolean.TYPE)) {
                return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4548, arrayOfNulls(0), java.lang.Boolean.TYPE) as Boolean
            } else
                return UserSettingSP.instance().getUserSettings(LoginHelper.getInstance().userInfo.uid).getTrendsIsClick()
        }
        set(status) {
            if (isSupport(arrayOf<Any>((if (status) 1 else 0).toByte()), this, changeQuickRedirect, false, 4549, arrayOf(java.lang.Boolean.TYPE) as Array<Class<*>?>, Void.TYPE)) {
                accessDispatch(arrayOf<Any>((if (status) 1 else 0).toByte()), this, changeQuickRedirect, false, 4549, arrayOf(java.lang.Boolean.TYPE) as Array<Class<*>?>, Void.TYPE)
            } else {
                val user = UserSettingSP.instance().getUserSettings(LoginHelper.getInstance().userInfo.uid)
                user.setTrendsIsClick(status)
                UserSettingSP.instance().setUserSettings(user, LoginHelper.getInstance().userInfo.uid)
            }
        }

    /**
     * Stores the moment of a successful unlock. isShowActivity subtracts it from
     * System.currentTimeMillis(), so pass milliseconds on that clock.
     */
    fun setCurrentUnLockTime(time: Long) {
        if (isSupport(arrayOf(time), this, changeQuickRedirect, false, 4550, arrayOf(java.lang.Long.TYPE) as Array<Class<*>?>, Void.TYPE)) {
            accessDispatch(arrayOf(time), this, changeQuickRedirect, false, 4550, arrayOf(java.lang.Long.TYPE) as Array<Class<*>?>, Void.TYPE)
        } else {
            val userin = LoginHelper.getInstance().userSettings
            userin.setUnLockCheckSuccessTIme(time)
            UserSettingSP.instance().setUserSettings(userin, LoginHelper.getInstance().userInfo.uid)
        }
    }

    fun appIsSetUnLockPass(): Boolean {
        if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4551, arrayOfNulls(0), java.lang.Boolean.TYPE)) {
            return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4551, arrayOfNulls(0), java.lang.Boolean.TYPE) as Boolean
        } else {
            // true when either unlock method is set up: the fingerprint switch is on or the
            // gesture password is non-empty.
            return fingerPrintIsOpen() || "" != handPass
        }
    }

    /**
     * 是否显示 密码界面
     */
    fun isShowActivity(): Boolean {
        if (isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 4552, arrayOfNulls(0), java.lang.Boolean.TYPE)) {
            return accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 4552, arrayOfNulls(0), java.lang.Boolean.TYPE) as Boolean
        } else {
            // Same check as appIsSetUnLockPass; with no unlock method set up, the lock page is
            // never asked for.
            if (fingerPrintIsOpen() || "" != handPass) {
                val sharedPref = LoginHelper.getInstance().userSettings
                val firstTime = sharedPref.getUnLockCheckSuccessTIme() //本地存储时间
                val curTime = System.currentTimeMillis() //当前时间

                // Example: last unlock at 1000000 and now 1700000 gives 700000, above 600000, so
                // it returns true. At 1500000 the gap is 500000, so it returns false. A gap of
                // exactly 600000 also returns false.
                if (curTime - firstTime > getFormBackgroundTime()) {
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        }
    }

    /**
     * The three outcomes a scan reports: a final error, a match, and a single unmatched attempt.
     */
    interface FingerCallback {
        fun onAuthenticationError()

        fun onAuthenticationSucceeded()

        fun onAuthenticationFailed()
    }
}
