/*
 * Signs a user in with a phone number and an SMS verification code. start() puts the phone number,
 * code and splash flag into the Intent, and onCreate reads them back, builds the views and sends a
 * code request straight away. Each code request also starts a 60-second countdown that keeps the
 * resend label disabled until it runs out. Submitting calls the login API, maps the reply to
 * UserInfoData, starts the NIM login, closes the lock and login screens, and opens MainActivity if
 * no other activity is alive. All three Rx subscriptions are held in fields so onDestroy can
 * dispose them.
 */
package com.jalvitra.welreno.user.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson

import com.welreno.ydlcommon.base.BaseActivity
import com.jalvitra.welreno.DemoCache
import com.jalvitra.welreno.MainActivity
import com.jalvitra.welreno.R
import com.jalvitra.welreno.UserInfoCache
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.data.ResponseStruct
import com.welreno.user.http.request.CodeParam
import com.welreno.user.http.request.LoginParam
import com.welreno.user.safePrivate.FingerPrintCheckActivity
import com.welreno.user.safePrivate.FingerPrintUtil
import com.welreno.user.safePrivate.HandUnlockCheckActivity
import com.welreno.user.ui.ChooseLoginWayActivity
import com.welreno.user.ui.LoginActivity
import com.welreno.ydlcommon.ActivityManager
import com.welreno.ydlcommon.event.FinishActivityEvent
import com.welreno.ydlcommon.http.ApiThrowable
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.view.RoundCornerButton
import com.welreno.ydlcommon.view.TitleBar
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.ToastUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo

import de.greenrobot.event.EventBus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class SmsFastLoginActivity : BaseActivity() {
    private lateinit var phoneNum:String
    private lateinit var code:String
    /**
     * Subscription for the code request; a new one replaces it each time the resend label is
     * tapped.
     */
    private var vCodeSub: Disposable? = null
    private var loginSub: Disposable? = null
    /**
     * Countdown subscription; onDestroy disposes it so tick callbacks do not reach views after the
     * activity is gone.
     */
    private var timerSub: Disposable? = null
    private var isFromSplash:Boolean = false

    /** The layout is set in onCreate. */
    override fun layoutResId(): Int = 0

    override fun initDataAndEvent() {
    }

    /**
     * The layout is set here directly because layoutResId returns 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_identifying_code)
        // Both string extras must be present: the values are assigned to non-null lateinit
        // properties, so a missing extra throws here. Launch this screen through start() to avoid
        // that.
        phoneNum = intent.getStringExtra(KEY_NUM)
        code = intent.getStringExtra(KEY_CODE)
        isFromSplash = intent.getBooleanExtra(KEY_SPLASH,false)

        initView()
        // A code is requested as soon as the screen opens, so the user does not have to tap the
        // resend label first.
        requestVCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cuts off pending network and timer callbacks, so they cannot update views or
        // start MainActivity after destruction.
        unsubscribe(timerSub)
        unsubscribe(vCodeSub)
        unsubscribe(loginSub)
    }

    private fun initView() {
        val linLoginPass : LinearLayout = findViewById(R.id.lin_login_pass) as LinearLayout
        // This screen only supports code login, so the password section of the shared layout is
        // hidden.
        linLoginPass.visibility = View.GONE
        val tbTitle = findViewById(R.id.tb_title) as TitleBar
        tbTitle.setTitle(title.toString())
        val rcbSubmit = findViewById(R.id.rcb_submit) as RoundCornerButton
        rcbSubmit.text = "登录"

        val tvPhone = findViewById(R.id.tv_phone) as TextView
        tvPhone.text = phoneNum
        val tvGetCode = findViewById(R.id.tv_get_code) as TextView
        // Tapping this label sends another code. The countdown disables the label while it runs,
        // so a second request can only be made after completion.
        tvGetCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@SmsFastLoginActivity.requestVCode()
            }
        })

        (findViewById(R.id.rcb_submit) as RoundCornerButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@SmsFastLoginActivity.login()
            }
        })
    }
    /**
     * initTimer runs before the request is sent, so the label is disabled even if the request then
     * fails. Errors go to RetrofitUtils.handleError, and a successful reply is ignored.
     */
    private fun requestVCode() {
        initTimer()
        vCodeSub = RetrofitUtils.getCode(CodeParam(code, phoneNum, "signin"))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData<Any>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Any> {
                    override fun accept(any: Any) {

                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        RetrofitUtils.handleError(this@SmsFastLoginActivity as Context, throwable)
                    }
                })
    }
    private fun login(){
        val etCode = findViewById(R.id.et_code) as EditText
        // An empty field only shows a toast and sends no request.
        if(TextUtils.isEmpty(etCode.text)){
            ToastUtil.toastShort(this,"请输入验证码")
        }else{
            // The value 2 is passed as the login type, and the typed verification code travels in
            // the password slot of LoginParam.
            val loginType = 2
            val etCC = findViewById(R.id.et_code) as EditText
            val pwd = etCC.text.toString()
            loginSub = RetrofitUtils.login(LoginParam(this@SmsFastLoginActivity.code, this@SmsFastLoginActivity.phoneNum, null, loginType, pwd))
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.resultData())
                    .flatMap(object : Function<Any, Observable<ResponseStruct.UserInfoData>> {
                        override fun apply(a: Any): Observable<ResponseStruct.UserInfoData> {
                            // The login response (a UserResponse) is copied field by field into
                            // a UserInfoData, so loginIM and setHXinfo see the values returned by
                            // the server.
                            return Observable.just(Gson().fromJson(Gson().toJson(a), ResponseStruct.UserInfoData::class.java))

                        }
                    })
                    .doOnNext(object : Consumer<ResponseStruct.UserInfoData> {
                        override fun accept(userInfoData: ResponseStruct.UserInfoData) {


                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(object : Consumer<Disposable> {
                        // This runs when subscribe is called from the click handler on the main
                        // thread, so the progress dialog appears before the network call begins.
                        override fun accept(d: Disposable) {
                            this@SmsFastLoginActivity.showProgressDialog("")
                        }
                    })
                    .subscribe(object : Consumer<ResponseStruct.UserInfoData> {
                        override fun accept(userInfoData: ResponseStruct.UserInfoData) {
                            // loginIM only starts an asynchronous NIM login. Its callbacks,
                            // including the setHXinfo caching, can arrive after this activity has
                            // already finished below.
                            this@SmsFastLoginActivity.loginIM(userInfoData)
                            this@SmsFastLoginActivity.dismissProgressDialog()
                            // These events ask any open fingerprint or pattern unlock screen to
                            // close. The unlock time is then reset, so the user is not asked to
                            // unlock again right after logging in.
                            EventBus.getDefault().post(FinishActivityEvent(FingerPrintCheckActivity::class.java.simpleName))
                            EventBus.getDefault().post(FinishActivityEvent(HandUnlockCheckActivity::class.java.simpleName))
                            FingerPrintUtil.instance().setCurrentUnLockTime(System.currentTimeMillis())
                            ActivityManager.finishActivity(LoginActivity::class.java)
                            ActivityManager.finishActivity(ChooseLoginWayActivity::class.java)
                            // 如果自己没有从主页面进来，现在主页面没活着的话，就开启主页面的
                            if (ActivityManager.activitySize <= 1) {
                                MainActivity.start((this@SmsFastLoginActivity).mContext as Context)
                            }
                            (this@SmsFastLoginActivity).finish()

                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            // Errors reported by the server arrive as ApiThrowable and their
                            // message is shown as it is. Any other failure, such as a network
                            // error, goes to the shared handler. In both cases the dialog is
                            // closed.
                            if (throwable is ApiThrowable) {
                                ToastUtil.toastShort(this@SmsFastLoginActivity as Context, throwable.message)
                            } else {
                                RetrofitUtils.handleError(this@SmsFastLoginActivity as Context, throwable)
                            }
                            this@SmsFastLoginActivity.dismissProgressDialog()
                        }
                    })

        }
    }
    private fun loginIM(data: ResponseStruct.UserInfoData) {
        // The NIM account is the numeric uid as a string, and the token is hxpwd from the same
        // reply.
        val info = LoginInfo(data.uid.toString(), data.hxpwd)
        NimUIKit.setAccount(info.account)
        NimUIKit.doLogin(info, object : RequestCallback<LoginInfo> {
            override fun onSuccess(loginInfo: LoginInfo?) {
                this@SmsFastLoginActivity.setHXinfo(data.userInfo)
            }

            override fun onFailed(i: Int) {
                // NIM failure and exception only show a toast. The REST login has already
                // succeeded, so nothing is rolled back.
                ToastUtil.toastShort(this@SmsFastLoginActivity as Context, "未知错误01")
            }

            override fun onException(throwable: Throwable?) {
                ToastUtil.toastShort(this@SmsFastLoginActivity as Context, "未知错误02")
            }
        })
    }

    /**
     * A null userInfo is skipped. Any exception from the two caches is printed and swallowed, so a
     * failed cache write never interrupts the NIM success callback.
     */
    fun setHXinfo(userInfo: ResponseStruct.UserInfo?) {
        if (userInfo != null) {
            try {
                DemoCache.setAccount(userInfo.uid.toString())
                UserInfoCache.getInstance().saveYDLUser(userInfo.uid.toString(), userInfo.nick_name, userInfo.head)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * interval(0, 1s) with take(60) emits ticks 0 to 59 and then completes. The label therefore
     * shows 60 at tick 0 and 1 at tick 59, and the completion action runs at the next one-second
     * mark after tick 59.
     */
    private fun initTimer() {
        timerSub = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .take(60)
                .map { aLong ->
                    String.format("%d秒后\n可重新获取", 60 - aLong!!.toLong())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(object : Consumer<Disposable> {
                    // The label is disabled and recoloured at subscription time, before the first
                    // tick, so it cannot be tapped again during the countdown.
                    override fun accept(d: Disposable) {
                        val tvGetCode = findViewById(R.id.tv_get_code) as TextView
                        tvGetCode.isEnabled = false
                        (findViewById(R.id.tv_get_code) as TextView).setTextColor(-5395027)
                    }
                })
                .subscribe(object : Consumer<String> {
                    override fun accept(s: String) {
                        val tvGetCode = findViewById(R.id.tv_get_code) as TextView
                        tvGetCode.text = s
                    }
                }, object : Consumer<Throwable> {
                    // Interval with map has no expected error path, so the error consumer is
                    // empty. Passing it still keeps RxJava from routing an error to its global
                    // handler.
                    override fun accept(throwable: Throwable) {

                    }
                }, object : Action {
                    // On completion the label gets its resend text, is enabled again and takes
                    // back its active colour.
                    override fun run() {
                        val tvGetCode = findViewById(R.id.tv_get_code) as TextView
                        tvGetCode.text = "重新发送"
                        tvGetCode.isEnabled = true
                        (findViewById(R.id.tv_get_code) as TextView).setTextColor(-11939199)
                    }
                })
    }
    private fun unsubscribe(subscription: Disposable?) {
        // Calls dispose only when the subscription exists and is still active. Null fields, such
        // as loginSub before any submit, are skipped.
        if (subscription != null && !subscription!!.isDisposed()) {
            subscription!!.dispose()
        }
    }

    companion object {

        private val KEY_CODE = "code"
        private val KEY_NUM = "phone_num"
        private  val KEY_SPLASH = "from_splash"

        /**
         * This is the only way the activity gets the extras it requires. isFromSplash is stored by
         * onCreate but not read anywhere else in this class.
         */
        @JvmStatic
        fun start(context: Context, code: String, phoneNum: String, isFromSplash: Boolean) {
            val intent = Intent(context, SmsFastLoginActivity::class.java)
            intent.putExtra(KEY_NUM, phoneNum)
            intent.putExtra(KEY_CODE, code)
            intent.putExtra(KEY_SPLASH, isFromSplash)
            context.startActivity(intent)
        }
    }


}
