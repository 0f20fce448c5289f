/*
 * Wraps the fingerprint API and the app-lock settings kept on UserHelper's user setting object.
 * One shared instance comes from instance(), which binds the fingerprint and keyguard managers on
 * API 23 and above. Callers query hardware, enrolment and lock-screen state, start listening with
 * startFingerPrint, and must stop with cancelFingerListener. The companion's timing checks compare
 * stored timestamps with fixed millisecond intervals to decide when fingerprint is locked out and
 * when the unlock screen must show again. The fingerprint toggle, gesture password and tip flag
 * are read and written directly on the setting object, so writes do nothing when it is null.
 */
package com.welreno.user.safePrivate

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat
import android.support.v4.os.CancellationSignal

import com.welreno.common.tools.LogUtil
import com.welreno.user.UserHelper
import com.welreno.ydlcommon.app.YdlCommonApp

class FingerPrintUtil {

    var manager: FingerprintManagerCompat? = null
    var keyManager: KeyguardManager? = null
    private var mCancellationSignal: CancellationSignal? = null
    /**
     * init reads this once; changing it later does not rebind the managers, because init returns
     * early once they are set.
     */
    var context: Context = YdlCommonApp.app

        set(value) {
            field = value
        }

    companion object {

        //app后台来回切换需要验证密码的时间间隔
        private var formBackgroundTime = 600000
        //指纹错误次数过多后的锁定时长
        private var errorAgainTime = 120000L
        private var errorMoreMessage = "错误次数太多，请稍后再试"
        private var errorMessage = "请重试"
        private var errorTime = "指纹功能锁定，请2分钟后重试"
        private var errorLogin = "\n错误次数太多,请验证账号\n"

        /**
         * Milliseconds; isShowActivity compares the time since the last successful unlock against
         * it.
         */
        fun getFormBackgroundTime(): Int {
            return formBackgroundTime
        }

        fun getErrorAgainTime(): Long {
            return errorAgainTime
        }

        fun getErrorMoreMessage(): String {
            return errorMoreMessage
        }

        fun getErrorMessage(): String {
            return errorMessage
        }

        fun getErrorTime(): String {
            return errorTime
        }

        fun getErrorLogin(): String {
            return errorLogin
        }

        /**
         * init runs on every call but only binds the managers the first time.
         */
        fun instance(): FingerPrintUtil {
            return Inner.finger.also {
                it.init()
            }
        }

        //获取指纹功能是否在错误次数过多时锁定，锁定时间的计算
        fun getFingerPrintIsAviable(): Boolean {
            // If no error time is stored, 0 is used, so the gap is the whole epoch time and
            // fingerprint counts as available. An error 100000 ms ago gives 100000, which is not
            // above 120000, so this returns false; a gap of exactly 120000 also returns false.
            var time = System.currentTimeMillis()
            val jiange: Long = time - (UserHelper.getUsetSetting()?.fingerErrorTime ?: 0L)
            if (jiange > getErrorAgainTime()) {
                return true
            } else {
                return false
            }
        }
    }

    //保存指纹密码开启状态
    fun setFingerStatus(on: Boolean) {
        UserHelper.getUsetSetting()?.fingerPrintStatus = on

    }

    //获取指纹密码状态
    fun fingerPrintIsOpen(): Boolean {
        return UserHelper.getUsetSetting()?.fingerPrintStatus ?: false
    }

    private fun init() {
        // Below API 23 the managers stay null, so the nullable queries below return null or false.
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M || manager != null || keyManager != null) return
        manager = FingerprintManagerCompat.from(context)
        keyManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }

    /**
     * 是否检测到指纹识别设备
     */
    fun isFingerPrintAvaliable(): Boolean? {
        // Returns null when the manager was never bound.
        return if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) false else manager?.isHardwareDetected
    }

    /**
     * 锁屏界面是否已经设置了密码
     */
    fun isLockHavePassword(): Boolean? {
        // Returns null below API 23, because keyManager is never set there.
        return keyManager?.isKeyguardSecure
    }

    /**
     * 当前是否存储有指纹记录
     */
    fun isHaveFingerPrint(): Boolean? {
        return if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) false else manager?.hasEnrolledFingerprints()
    }

    //开始监听指纹事件,结束后调用cancelFingerListener()
    fun startFingerPrint(call: FingerCallback) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // An existing signal is reused, so two starts without a cancel share it, and one
            // cancel stops both.
            if (mCancellationSignal == null)
                mCancellationSignal = CancellationSignal()
            // Uses no crypto object, flags 0 and no handler.
            manager?.authenticate(null, 0, mCancellationSignal, object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // The error code and text are not passed on; the caller only learns that an
                    // error happened.
                    call.onAuthenticationError()
                    LogUtil.d("操作过于频繁")
                }

                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                    super.onAuthenticationSucceeded(result)
                    call.onAuthenticationSucceeded()
                    LogUtil.d("指纹识别成功")

                }

                // This means an unrecognised finger. The sensor keeps listening after it.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    call.onAuthenticationFailed()
                    LogUtil.d("指纹识别失败")
                }
            }, null)
        }
    }

    fun cancelFingerListener() {
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return
        mCancellationSignal?.cancel()
        // Clearing the field makes the next start create a fresh signal instead of reusing a
        // cancelled one.
        mCancellationSignal = null
    }

    /*
     * 设置手势密码
     * */
    fun setHandPassword(password: String) {
        UserHelper.getUsetSetting()?.gesturePassword = password
    }

    /*
     * 获取手势密码
     * */
    fun getHandPass(): String {
        // An empty string means no gesture password is set. appIsSetUnLockPass and isShowActivity
        // rely on that.
        return UserHelper.getUsetSetting()?.gesturePassword ?: ""
    }


    /**
     * 获取动态页安全提示是否显示的状态
     */

    fun getTrendsSafeTip(): Boolean {
        // Defaults to true when there is no setting object.
        return UserHelper.getUsetSetting()?.trendsIsClick ?: true
    }

    /**
     * 保存动态页安全提示是否显示的状态
     */

    fun setTrendsSafeTip(status: Boolean) {
        UserHelper.getUsetSetting()?.trendsIsClick = status
    }


    /**
     * 保存当前验证成功的时间
     */
    fun setCurrentUnLockTime(time: Long) {
        UserHelper.getUsetSetting()?.unLockCheckSuccessTime = time
    }


    /**
     * app是否已经设置手势密码或者指纹密码
     */
    fun appIsSetUnLockPass(): Boolean {
        if (fingerPrintIsOpen() || getHandPass() != "") {
            return true
        }
        return false
    }


    /**
     * 是否需要显示解锁验证页面
     */
    fun isShowActivity(): Boolean {
        if (fingerPrintIsOpen() || getHandPass() != "") {
            // With no stored success time, now is used, the gap is 0 and no unlock screen shows. A
            // success 700000 ms ago exceeds 600000, so this returns true.
            val successTime = UserHelper.getUsetSetting()?.unLockCheckSuccessTime ?: System.currentTimeMillis()
            val currentTime = System.currentTimeMillis()
            if (currentTime - successTime > getFormBackgroundTime()) {
                return true
            }
        }
        return false
    }

    interface FingerCallback {
        fun onAuthenticationFailed()
        fun onAuthenticationError()
        fun onAuthenticationSucceeded()
    }


    /**
     * The holder is initialised on first access, so the shared instance is created only when
     * instance() is first called.
     */
    private object Inner {
        val finger: FingerPrintUtil = FingerPrintUtil()
    }
}
