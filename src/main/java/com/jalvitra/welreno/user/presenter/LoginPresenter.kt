/*
 * Logs a user in by phone and password and then signs them in to the NIM IM service. The network
 * call runs on the IO scheduler and its result is handled on the main thread. A nonzero response
 * code is uploaded to the log and reported as a failure, and user type 2 is rejected. Any other
 * user's IM password, access token and uid are written into app settings and passed to LoginHelper
 * before the IM login starts. view.loginSuccess is called just after doLogin returns, so it does
 * not wait for the IM callback, which can still report loginFailed afterwards.
 */
package com.jalvitra.welreno.user.presenter

import com.evbevia.lib.net.BaseResponse
import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.DemoCache
import com.jalvitra.welreno.UserInfoCache
import com.jalvitra.welreno.common.net.Command
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.tool.UpLoadLogUtils
import com.jalvitra.welreno.data.ResponseStruct.UserInfo
import com.jalvitra.welreno.data.ResponseStruct.UserInfoData
import com.jalvitra.welreno.manager.AppSettingSP
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.user.view.LoginView
import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import retrofit2.HttpException
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginPresenter : MvpNullObjectBasePresenter<LoginView>() {
    fun login(countryCode: String?, phone: String?, password: String?) {
        view.showProgress()
        // Both handlers run on the main thread because observeOn comes after subscribeOn, so they
        // can call the view directly.
        RetrofitUtils.login(Command.Login(countryCode, phone, password, 1, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseResponse<UserInfoData>? ->
                    if (response!!.code != 0) {
                        val code = response!!.code
                        val msg = response!!.msg
                        UpLoadLogUtils.upLoadLog<Any>("user/user", code, msg)
                        view.loginFailed(response!!.msg)
                    } else {
                        val user = response!!.data
                        if (user!!.userInfo.user_type == 2) {
                            /**
                             * 判断是否是医生类型
                             */
                            view.showErrorUserType()
                        } else {
                            // The settings object is read, its three fields are changed, and it is
                            // assigned back, so other settings it holds stay as they were.
                            val appSettingBean = AppSettingSP.instance().appSettings
                            appSettingBean.hxpwd = user!!.hxpwd
                            appSettingBean.accessToken = user!!.accessToken
                            appSettingBean.userId = user!!.uid.toString() + ""
                            AppSettingSP.instance().appSettings = appSettingBean
                            LoginHelper.getInstance().setChannelId()
                            LoginHelper.getInstance().login(user!!)
                            // The IM account is the uid as text, and the IM token is the same
                            // hxpwd just stored in settings.
                            val info = LoginInfo(user!!.uid.toString(), user!!.hxpwd)
                            val callback = object : RequestCallback<LoginInfo> {
                                override fun onSuccess(loginInfo: LoginInfo) {
                                    LogUtil.i("IM", "login_successful")
                                    setHXInfo(user!!.userInfo)
                                }

                                override fun onFailed(i: Int) {
                                    view.loginFailed("账号登录异常")
                                }

                                override fun onException(throwable: Throwable) {
                                    view.loginFailed("未知错误02")
                                }
                            }
                            // The account is set before doLogin starts, whatever the outcome of
                            // the IM login.
                            NimUIKit.setAccount(info.account)
                            NimUIKit.doLogin(info, callback)

                            view.loginSuccess(user!!.userInfo)
                        }
                    }
                }) { e: Throwable? ->
                    view.loginError(e)
                    // Only HTTP errors upload their status code. Every error, of any kind, goes to
                    // view.loginError first.
                    if (e is HttpException) {
                        val code = e!!.code()
                        val s = e!!.message()
                        UpLoadLogUtils.upLoadLog<Any>("user/user", code, s)
                    }
                }
    }

    /**
     * A null userInfo does nothing. Exceptions from the caches are printed and swallowed, so they
     * never escape the IM success callback.
     */
    private fun setHXInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            try {
                DemoCache.setAccount(userInfo!!.uid.toString() + "")
                UserInfoCache.getInstance().saveYDLUser(userInfo!!.uid.toString() + "", userInfo!!.nick_name, userInfo!!.head)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
