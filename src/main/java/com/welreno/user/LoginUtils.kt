/*
 * Runs the side effects of logging in and out. onLogin starts the IM login, posts a login event on
 * EventBus, binds the uid for tracking and reports the push registration id to the server, whose
 * reply may ask for a log upload. saveData only stores the user through UserHelper. logout calls
 * the server, and logoutClearLocal then ends the IM session, closes the player and clears the
 * stored user, whether the server call succeeds or fails. Each named method and each non-empty
 * callback first offers its call to PatchProxy through changeQuickRedirect, and runs its own body
 * only when that check does not take the call.
 */
package com.welreno.user

import com.google.gson.internal.LinkedTreeMap
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.router.im.IMLoginInfo
import com.welreno.router.im.IMRequestCallback
import com.welreno.router.user.UserResponse
import com.welreno.user.http.UserHttpImpl
import com.welreno.user.http.request.ChannelIdParam
import com.welreno.user.http.request.Logout
import com.welreno.user.route.UserIn
import com.welreno.ydlcommon.event.LoginStateEvent
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.remind.ToastHelper
import com.welreno.ydlcommon.tool.BuryPointUtils
import com.welreno.ydlcommon.tool.JPushUtils
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

object LoginUtils {

    //Robust热修复补丁入口
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 保存登录信息，不执行onLogin方法
     * @param userInfo
     */
    @JvmStatic
    fun saveData(userInfo: UserResponse?) {
        // When PatchProxy.isSupport accepts the call, accessDispatch handles it and the body below
        // is skipped; every method in these files opens with this same guard.
        if (PatchProxy.isSupport(arrayOf<Any?>(userInfo), null, LoginUtils.changeQuickRedirect, true, 2286, arrayOf(com.welreno.router.user.UserResponse::class.java) as Array<Class<*>?>, Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(userInfo), null, LoginUtils.changeQuickRedirect, true, 2286, arrayOf(com.welreno.router.user.UserResponse::class.java) as Array<Class<*>?>, Void.TYPE)
        } else {
            // This only caches and stores the user, so IM login, the login event and the server
            // report happen only if the caller also calls onLogin.
            UserHelper.setUserinfo(userInfo)
        }
    }

    @JvmStatic
    fun onLogin(userInfo: UserResponse?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(userInfo), null, LoginUtils.changeQuickRedirect, true, 2287, arrayOf(com.welreno.router.user.UserResponse::class.java) as Array<Class<*>?>, Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(userInfo), null, LoginUtils.changeQuickRedirect, true, 2287, arrayOf(com.welreno.router.user.UserResponse::class.java) as Array<Class<*>?>, Void.TYPE)
        } else {
            // The IM login is started before the login event is posted, and it uses the same
            // userInfo, with null fields sent as empty strings.
            loginIm(userInfo)
            //发送登录成功广播
            EventBus.getDefault().post(LoginStateEvent("login"))

            // A null userInfo or uid still binds, using the empty string rather than skipping the
            // call.
            val uid = userInfo?.uid ?: ""
            //绑定uid
            BuryPointUtils.bindUid(uid)
            //通知服务器channelID
            val channelId = JPushUtils.getRegistrationID()
            // Reports the push registration id. After RxUtils.resultData the stream carries a
            // string map, and the results are observed on the main thread, where the toast below
            // is shown.
            UserHttpImpl.getInstance().channelId(ChannelIdParam(channelId))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<LinkedTreeMap<String, String>> { map ->
                    if (PatchProxy.isSupport(arrayOf<Any?>(map), this, LoginUtils.changeQuickRedirect, false, 2284, arrayOf(LinkedTreeMap::class.java) as Array<Class<*>?>, Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(map), this, LoginUtils.changeQuickRedirect, false, 2284, arrayOf(LinkedTreeMap::class.java) as Array<Class<*>?>, Void.TYPE)
                    } else if (map["upload_log"] == "1") {
                        // A log upload happens only when upload_log is exactly "1"; any other
                        // value, or a missing key, does nothing.
                        LogHelper.getInstance().uploadLog()
                    }
                }, object : ThrowableConsumer() {
                    override fun accept(msg: String) {
                        if (PatchProxy.isSupport(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 2285, arrayOf(String::class.java) as Array<Class<*>?>, Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 2285, arrayOf(String::class.java) as Array<Class<*>?>, Void.TYPE)
                        } else {
                            // A failed report shows only a toast with the message, and the login
                            // steps already taken are not undone.
                            ToastHelper.show(msg)
                        }
                    }
                })
        }
    }

    /**
     * Builds the IM credentials from uid and hxpwd, using empty strings for nulls, then sets the
     * account and starts the IM login.
     */
    private fun loginIm(userInfo: UserResponse?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(userInfo), this, LoginUtils.changeQuickRedirect, false, 2288, arrayOf(com.welreno.router.user.UserResponse::class.java) as Array<Class<*>?>, Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(userInfo), this, LoginUtils.changeQuickRedirect, false, 2288, arrayOf(com.welreno.router.user.UserResponse::class.java) as Array<Class<*>?>, Void.TYPE)
        } else {
            val uid = userInfo?.uid ?: ""
            val hxpwd = userInfo?.hxpwd ?: ""
            val info = IMLoginInfo(uid, hxpwd)
            val callback: IMRequestCallback<IMLoginInfo> = object : IMRequestCallback<IMLoginInfo> {
                override fun onSuccess(t: IMLoginInfo?) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(t), this, LoginUtils.changeQuickRedirect, false, 2281, arrayOf(com.welreno.router.im.IMLoginInfo::class.java) as Array<Class<*>?>, Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(t), this, LoginUtils.changeQuickRedirect, false, 2281, arrayOf(com.welreno.router.im.IMLoginInfo::class.java) as Array<Class<*>?>, Void.TYPE)
                    } else {
                        // On success the account is set again from the same uid that was set
                        // before imLogin.
                        UserIn.imSetAccount(userInfo?.uid ?: "")
                    }
                }

                // Failures and exceptions from the IM login are ignored, with no retry and no
                // message.
                override fun onFailed(code: Int) {}
                override fun onException(throwable: Throwable?) {}
            }

            // The account is set before the login request, so it is already in place while the
            // login is pending, and it stays set if the login fails.
            UserIn.imSetAccount(info.account)
            UserIn.imLogin(info, callback)
        }
    }

    /**
     * Asks the server to log out, then clears local state in both the success and the error
     * handler, so a network failure still leaves the device logged out locally.
     */
    @JvmStatic
    fun logout() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), null, LoginUtils.changeQuickRedirect, true, 2289, arrayOf<Class<*>?>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), null, LoginUtils.changeQuickRedirect, true, 2289, arrayOf<Class<*>?>(), Void.TYPE)
        } else {
            UserHttpImpl.getInstance().logout(Logout()).compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Any> {
                    if (PatchProxy.isSupport(arrayOf<Any?>(it), this, LoginUtils.changeQuickRedirect, false, 2282, arrayOf(Any::class.java) as Array<Class<*>?>, Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(it), this, LoginUtils.changeQuickRedirect, false, 2282, arrayOf(Any::class.java) as Array<Class<*>?>, Void.TYPE)
                    } else {
                        logoutClearLocal()
                    }
                }, Consumer<Throwable> {
                    if (PatchProxy.isSupport(arrayOf<Any?>(it), this, LoginUtils.changeQuickRedirect, false, 2283, arrayOf(Throwable::class.java) as Array<Class<*>?>, Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(it), this, LoginUtils.changeQuickRedirect, false, 2283, arrayOf(Throwable::class.java) as Array<Class<*>?>, Void.TYPE)
                    } else {
                        logoutClearLocal()
                    }
                })
        }
    }

    /**
     * Ends the IM session, closes the player and clears IM data before clearing the user. After
     * setUserinfo(null) the stored JSON is "null", so getUserInfo later returns an empty
     * UserResponse and isLogin returns false.
     */
    @JvmStatic
    fun logoutClearLocal() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), null, LoginUtils.changeQuickRedirect, true, 2290, arrayOf<Class<*>?>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), null, LoginUtils.changeQuickRedirect, true, 2290, arrayOf<Class<*>?>(), Void.TYPE)
        } else {
            UserIn.imLogout()
            UserIn.closePlayer()
            UserIn.clearImData()

            UserHelper.setUserinfo(null)
        }
    }
}
