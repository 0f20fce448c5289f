/*
 * Drives a login screen that signs a user in with an SMS verification code. The phone number and a
 * code value come from the launching intent, a verification SMS is requested at once, and a
 * countdown disables the resend link while it runs. Submitting sends the typed code to the login
 * endpoint. On success the response goes to LoginUtils, unlock and earlier login screens are
 * closed, and the main screen opens only when no other activity remains. The code-request, login
 * and timer subscriptions are kept in fields so onDestroy can dispose them.
 */
package com.welreno.user.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.welreno.router.im.IMLoginInfo
import com.welreno.router.im.IMRequestCallback
import com.welreno.router.user.UserResponse
import com.welreno.user.LoginUtils
import com.welreno.user.UserConstants
import com.welreno.user.R
import com.welreno.user.http.UserHttp
import com.welreno.user.http.UserHttpImpl
import com.welreno.user.http.request.CodeParam
import com.welreno.user.http.request.LoginParam
import com.welreno.user.route.UserIn
import com.welreno.user.safePrivate.FingerPrintCheckActivity
import com.welreno.user.safePrivate.FingerPrintUtil
import com.welreno.user.safePrivate.HandUnlockCheckActivity
import com.welreno.ydlcommon.ActivityManager
import com.welreno.ydlcommon.UserInfoCache
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.remind.ToastHelper
import com.welreno.ydlcommon.router.YdlCommonOut
import com.welreno.ydlcommon.view.RoundCornerButton
import com.welreno.ydlcommon.view.TitleBar

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class SmsLoginActivity : BaseActivity() {

    /**
     * Filled from intent extras in initDataAndEvent; phoneNum and code are both sent with the code
     * request and with the login request.
     */
    private lateinit var phoneNum: String
    private lateinit var code: String
    /**
     * Read from the KEY_SPLASH extra and defaults to false when that extra is absent.
     */
    private var isFromSplash = false

    private val userHttp: UserHttp = UserHttpImpl.getInstance()
    /**
     * Each field keeps only the latest subscription of its kind, because a new request overwrites
     * it, and onDestroy disposes whatever each field holds.
     */
    private var vCodeSub: Disposable? = null
    private var loginSub: Disposable? = null
    private var timerSub: Disposable? = null


    override fun layoutResId(): Int {
        return R.layout.activity_get_identifying_code
    }

    /**
     * The extras must be read first, because initView displays phoneNum and requestVCode sends
     * both values.
     */
    override fun initDataAndEvent() {
        phoneNum = intent.getStringExtra(KEY_NUM)
        code = intent.getStringExtra(KEY_CODE)
        isFromSplash = intent.getBooleanExtra(KEY_SPLASH, false)
        initView()
        requestVCode()
    }

    /**
     * Disposing the timer stops its callbacks from touching views after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        unsubscribe(timerSub)
        unsubscribe(vCodeSub)
        unsubscribe(loginSub)
    }

    /**
     * The layout also holds a password row and a password tip, which are hidden here so that only
     * code entry shows.
     */
    private fun initView() {
        val linPass = findViewById<LinearLayout>(R.id.lin_login_pass)
        linPass.visibility = View.GONE
        val passTip = findViewById<TextView>(R.id.text_pass_tip)
        passTip.visibility = View.GONE
        (findViewById<TitleBar>(R.id.tb_title)).setTitle(getTitle().toString())
        (findViewById<RoundCornerButton>(R.id.rcb_submit)).setText("登录")
        findViewById<TextView>(R.id.tv_phone).setText(phoneNum)
        (findViewById<TextView>(R.id.tv_get_code))
                .setOnClickListener({ requestVCode() })
        (findViewById<RoundCornerButton>(R.id.rcb_submit))
                .setOnClickListener({ login() })
    }

    /**
     * The countdown starts before the request is sent, so the resend link is disabled even when
     * the request fails. A successful result is ignored, and an error is shown as a toast with the
     * message that ThrowableConsumer passes in.
     */
    private fun requestVCode() {
        initTimer()
        vCodeSub = userHttp.code(CodeParam(code, phoneNum, "signin"))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Any?> { }, object : ThrowableConsumer() {
                    override
                    fun accept(msg: String) {
                        ToastHelper.show(msg)
                    }
                })
    }

    private fun login() {
        // Null or empty input only shows a toast, and no request is made.
        if (TextUtils.isEmpty((findViewById<EditText>(R.id.et_code)).getText())) {
            ToastHelper.show("请输入验证码")
        } else {
            loginSub = userHttp.login(LoginParam(code, phoneNum, null, 2, (findViewById<EditText>(R.id.et_code)).getText().toString()))
                    .compose(RxUtils.resultData())
                    .doOnNext(SmsLoginActivitySaveUserConsumer)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(object : Consumer<Disposable> {
                        override
                        fun accept(disposable: Disposable) {
                            showProgressDialog("")
                        }
                    })
                    .doAfterTerminate({
                        dismissProgressDialog()
                    })
                    .subscribe(Consumer<UserResponse> {
                        LoginUtils.onLogin(it)
                        finishFinger()
                        ActivityManager.finishActivity(LoginActivity::class.java)
                        ActivityManager.finishActivity(ChooseLoginWayActivity::class.java)
                        // For example, if finishing the login screens leaves this activity as the
                        // only one, the main screen is started before finish so the app is not
                        // left with no screen.
                        if (ActivityManager.activitySize <= 1) startActivity(UserIn.mainIntent(this@SmsLoginActivity))
                        finish()
                    }, object : ThrowableConsumer() {
                        override
                        fun accept(msg: String) {
                            dismissProgressDialog()
                            YdlCommonOut.showToast(msg)
                        }
                    })
        }
    }

    /**
     * Closes the fingerprint and gesture check screens and records the current time as the last
     * unlock time.
     */
    private fun finishFinger() {
        ActivityManager.getInstance().finishActivity(FingerPrintCheckActivity::class.java)
        ActivityManager.getInstance().finishActivity(HandUnlockCheckActivity::class.java)
        FingerPrintUtil.instance().setCurrentUnLockTime(System.currentTimeMillis())
    }

    private
    /**
     * Builds the IM login info from uid and hxpwd, where the `!!` throws if hxpwd is null. It sets
     * the IM account, then logs in. On success the user is cached through setHXInfo, and a failure
     * or exception shows a toast.
     */
    fun loginIM(userResponse: UserResponse) {
        var info = IMLoginInfo(userResponse.uid.toString(), userResponse.hxpwd!!)
        var callback = object : IMRequestCallback<IMLoginInfo> {
            override
            fun onSuccess(info: IMLoginInfo?) {
                setHXInfo(userResponse.userInfo)
            }

            override
            fun onFailed(code: Int) {
                ToastHelper.show("未知错误01")
            }

            override
            fun onException(throwable: Throwable?) {
                ToastHelper.show("未知错误02")
            }
        }
        UserIn.imSetAccount(info.account)
        UserIn.imLogin(info, callback)
    }

    /**
     * A null userInfo does nothing. Exceptions are caught and printed, so a caching failure never
     * reaches the caller.
     */
    fun setHXInfo(userInfo: UserResponse.UserInfo?) {
        if (userInfo != null) {
            try {
                UserIn.imSetAccount(userInfo.uid.toString())
                UserInfoCache.getInstance().saveYDLUser(userInfo.uid.toString(), userInfo.nick_name, userInfo.head)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Emits a first tick at once and then one tick per second, taking MIN_GET_CODE_TIME ticks.
     * Each tick n is shown as "(MIN_GET_CODE_TIME - n)s". For example, a value of 3 shows 3s, 2s
     * and 1s, and then the completion action re-enables the link and resets its text. Errors are
     * ignored.
     */
    private fun initTimer() {
        timerSub = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .take(UserConstants.MIN_GET_CODE_TIME.toLong())
                .map { (UserConstants.MIN_GET_CODE_TIME - it).toString() + "s" }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(object : Consumer<Disposable> {
                    override
                    fun accept(it: Disposable) {
                        (findViewById<TextView>(R.id.tv_get_code)).setEnabled(false)
                        (findViewById<TextView>(R.id.tv_get_code)).setTextColor(-5395027)
                    }
                })
                .subscribe(Consumer<String> { (findViewById<TextView>(R.id.tv_get_code)).setText(it) }, Consumer<Throwable> { }, object : Action {
                    override
                    fun run() {
                        (findViewById<TextView>(R.id.tv_get_code)).setText("重新发送")
                        (findViewById<TextView>(R.id.tv_get_code)).setEnabled(true)
                        (findViewById<TextView>(R.id.tv_get_code)).setTextColor(-11939199)
                    }
                })
    }

    /**
     * Tolerates a null disposable and skips one that is already disposed.
     */
    private fun unsubscribe(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose()
    }

    companion object {

        private var KEY_NUM = "phone_num"

        private var KEY_CODE = "code"

        private var KEY_SPLASH = "from_splash"

        /**
         * Writes the extras under the keys that initDataAndEvent reads. Note that code comes
         * before phoneNum in the argument list.
         */
        @JvmStatic
        fun start(context: Context, code: String, phoneNum: String, isFromSplash: Boolean) {
            val intent = Intent(context, SmsLoginActivity::class.java)
            intent.putExtra(KEY_NUM, phoneNum)
            intent.putExtra(KEY_CODE, code)
            intent.putExtra(KEY_SPLASH, isFromSplash)
            context.startActivity(intent)
        }
    }
}
