/*
 * Runs the account login and then the IM login for the login screen. login subscribes to the
 * model's request, unwraps the BaseResponse with RxUtils.resultData and saves the user through
 * LoginHelper. It moves to the main thread before the view is told anything. The view hears
 * startLogin when the subscription starts and onLoginStop once the stream ends, with loginSuccess
 * or loginFail in between. After a successful account login, the uid and hxpwd go to
 * UserIn.imLogin, whose callbacks either call setHXInfo or report loginFail.
 */
package com.welreno.user

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.router.im.IMLoginInfo
import com.welreno.router.im.IMRequestCallback
import com.welreno.router.user.UserResponse
import com.welreno.user.http.request.LoginParam
import com.welreno.user.route.UserIn
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.mvp.RxPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoginPresenter(view: LoginContract.View) : RxPresenter<LoginContract.View, LoginContract.Model>(
    view
), LoginContract.Presenter {
    /**
     * Returns a new LoginModel unless a patch supplies one; login reaches its model through the
     * inherited model property.
     */
    override fun createModel(): LoginContract.Model {
        return if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 2278, arrayOf<Class<*>>(), LoginContract.Model::class.java)) {
            PatchProxy.accessDispatch(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                2278,
                arrayOf<Class<*>>(),
                LoginContract.Model::class.java
            ) as LoginContract.Model
        } else LoginModel()
    }

    override fun login(param: LoginParam) {
        // If PatchProxy.isSupport accepts the call, accessDispatch handles it and the return skips
        // the whole pipeline, so nothing is subscribed.
        if (PatchProxy.isSupport(arrayOf<Any?>(param), this, changeQuickRedirect, false, 2279, arrayOf<Class<*>>(LoginParam::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(param), this, changeQuickRedirect, false, 2279, arrayOf<Class<*>>(LoginParam::class.java), Void.TYPE)
            return
        }
        val disposable = model
            .login(param)
            .compose(RxUtils.resultData())
            .doOnNext( //登录成功以后，保存登录状态和用户信息
                Consumer<UserResponse> { response: UserResponse ->
                    if (PatchProxy.isSupport(arrayOf<Any?>(response), this, changeQuickRedirect, false, 2270, arrayOf<Class<*>>(UserResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 2270, arrayOf<Class<*>>(UserResponse::class.java), Void.TYPE)
                    } else {
                        // Saving runs in doOnNext, ahead of observeOn, so it happens on the thread
                        // that emits the response and finishes before any main-thread callback
                        // sees the user.
                        LoginHelper.login(response)
                    }
                }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe( //开始登录
                Consumer<Disposable?> { disposable: Disposable? ->
                    if (PatchProxy.isSupport(arrayOf<Any?>(disposable), this, changeQuickRedirect, false, 2271, arrayOf<Class<*>>(Disposable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(disposable), this, changeQuickRedirect, false, 2271, arrayOf<Class<*>>(Disposable::class.java), Void.TYPE)
                    } else {
                        // doOnSubscribe runs when subscribe is called below, on the thread that
                        // calls login, so startLogin reaches the view before any result reaches
                        // the consumers.
                        view.startLogin()
                    }
                }
            )
            .doAfterTerminate( //登录结束
                {
                    if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 2272, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 2272, arrayOf<Class<*>>(), Void.TYPE)
                    } else {
                        // doAfterTerminate runs after the success or error consumer has returned,
                        // so onLoginStop follows loginSuccess or loginFail and does not wait for
                        // any IM callback that comes after imLogin returns; a subscription
                        // disposed before it ends skips it.
                        view.onLoginStop()
                    }
                }
            )
            .subscribe(
                Consumer<UserResponse> { response: UserResponse ->  //登录成功再登录环信
                    if (PatchProxy.isSupport(arrayOf<Any?>(response), this, changeQuickRedirect, false, 2276, arrayOf<Class<*>>(UserResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 2276, arrayOf<Class<*>>(UserResponse::class.java), Void.TYPE)
                    } else {
                    // The view gets loginSuccess before the IM login starts, so a later IM failure
                    // reaches it as a separate loginFail.
                    LogHelper.getInstance().writeLogSync("登录成功")
                    view.loginSuccess(response)
                    val userId: String = response.uid.toString()
                    // A null hxpwd throws here, and RxJava passes an exception thrown by this
                    // consumer on to the error consumer below.
                    val pwd: String = response.hxpwd!!
                    val imLoginInfo = IMLoginInfo(userId, pwd)
                    val imRequestCallback: IMRequestCallback<IMLoginInfo> =
                        object : IMRequestCallback<IMLoginInfo> {
                            override fun onSuccess(imLoginInfo: IMLoginInfo?) {
                                if (PatchProxy.isSupport(
                                        arrayOf<Any?>(imLoginInfo),
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        2273,
                                        arrayOf<Class<*>>(IMLoginInfo::class.java),
                                        Void.TYPE
                                    )
                                ) {
                                    PatchProxy.accessDispatch(
                                        arrayOf<Any?>(imLoginInfo),
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        2273,
                                        arrayOf<Class<*>>(IMLoginInfo::class.java),
                                        Void.TYPE
                                    )
                                    return
                                }
                                // IM success passes the same account response to setHXInfo, which
                                // sets the IM account again from uid.
                                setHXInfo(response)
                            }

                            override fun onFailed(errorCode: Int) {
                                if (PatchProxy.isSupport(
                                        arrayOf<Any?>(errorCode),
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        2274,
                                        arrayOf<Class<*>>(Int::class.java),
                                        Void.TYPE
                                    )
                                ) {
                                    PatchProxy.accessDispatch(
                                        arrayOf<Any?>(errorCode),
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        2274,
                                        arrayOf<Class<*>>(Int::class.java),
                                        Void.TYPE
                                    )
                                    return
                                }
                                // The IM error code is not passed on; the view only gets a fixed
                                // message.
                                view.loginFail("账号登录异常")
                            }

                            override fun onException(throwable: Throwable?) {
                                if (PatchProxy.isSupport(
                                        arrayOf<Any?>(throwable),
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        2275,
                                        arrayOf<Class<*>>(Throwable::class.java),
                                        Void.TYPE
                                    )
                                ) {
                                    PatchProxy.accessDispatch(
                                        arrayOf<Any?>(throwable),
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        2275,
                                        arrayOf<Class<*>>(Throwable::class.java),
                                        Void.TYPE
                                    )
                                    return
                                }
                                // This fixed message differs from the one in onFailed, so the two
                                // IM failure paths stay apart in the view.
                                view.loginFail("未知错误02")
                            }
                        }
                    // The IM account is set from the uid string before imLogin is called with that
                    // same value and the password.
                    UserIn.imSetAccount(imLoginInfo.account)
                    UserIn.imLogin(imLoginInfo, imRequestCallback)
                    }
                },  //登录失败
                object : ThrowableConsumer() {
                     // ThrowableConsumer hands each account-login failure here as a String, which
                     // is logged and then shown through loginFail.
                     override fun accept(msg: String) {
                        if (PatchProxy.isSupport(
                                arrayOf<Any?>(msg),
                                this,
                                changeQuickRedirect,
                                false,
                                2277,
                                arrayOf<Class<*>>(String::class.java),
                                Void.TYPE
                            )
                        ) {
                            PatchProxy.accessDispatch(
                                arrayOf<Any?>(msg),
                                this,
                                changeQuickRedirect,
                                false,
                                2277,
                                arrayOf<Class<*>>(String::class.java),
                                Void.TYPE
                            )
                            return
                        }
                        LogHelper.getInstance().writeLogSync("登录失败：$msg")
                        view.loginFail(msg) }
                })
        // The subscription is kept through RxPresenter's addDisposable instead of being dropped.
        addDisposable(disposable)
    }

    /**
     * Records the IM account for a logged-in user from its uid; onSuccess above is its caller
     * here.
     */
    fun setHXInfo(userInfo: UserResponse?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(userInfo), this, changeQuickRedirect, false, 2280, arrayOf<Class<*>>(UserResponse::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(
                arrayOf<Any?>(userInfo),
                this,
                changeQuickRedirect,
                false,
                2280,
                arrayOf<Class<*>>(UserResponse::class.java),
                Void.TYPE
            )
            return
        }
        if (null == userInfo) {
            //用户不存在
            return
        }
        try {
            // An exception from imSetAccount is printed and not rethrown, so it does not reach the
            // IM success callback.
            UserIn.imSetAccount(userInfo.uid.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Read by the PatchProxy checks above; null unless assigned elsewhere.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
