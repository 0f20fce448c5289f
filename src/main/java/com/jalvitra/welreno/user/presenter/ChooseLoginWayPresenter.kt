/*
 * Signs a user in with QQ or WeChat through the Umeng share SDK, swaps the returned profile for an
 * app account, and then logs in to NetEase IM. loginByQQ and loginByWechat each show progress and
 * read the platform profile. They map gender to "1" or "2" and pass the fields to login. login
 * posts them with Retrofit on an IO thread and handles the reply on the main thread, saving
 * credentials to AppSettingSP and LoginHelper before loginIM runs. loginIM's success path calls
 * setHxInfo to cache avatar, account and nickname. Each method first asks PatchProxy whether
 * changeQuickRedirect should take the call, and skips its own body if so.
 */
package com.jalvitra.welreno.user.presenter

import android.app.Activity

import com.evbevia.lib.net.BaseResponse
import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.C
import com.jalvitra.welreno.DemoCache
import com.jalvitra.welreno.UserInfoCache
import com.jalvitra.welreno.common.net.Command
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.tool.BuryPointUtils
import com.jalvitra.welreno.common.tool.UpLoadLogUtils
import com.jalvitra.welreno.data.ResponseStruct
import com.jalvitra.welreno.manager.AppSettingSP
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.user.view.ChooseLoginWayView
import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.common.ui.dialog.DialogMaker
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import retrofit2.HttpException

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Results go to ChooseLoginWayView; the Mosby null-object base presenter returns a do-nothing view
 * when none is attached, so the view calls here carry no null checks.
 */
class ChooseLoginWayPresenter : MvpNullObjectBasePresenter<ChooseLoginWayView>() {
    /**
     * QQ授权
     */
    fun loginByQQ() {
        // If changeQuickRedirect is set and claims this call, PatchProxy runs the replacement and
        // this body returns at once; the same guard opens every method and callback below.
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 5024, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 5024, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Progress is shown before authorization starts; the server-reply path later dismisses
        // DialogMaker's progress dialog.
        view.showProgress()
        // The Umeng API needs an Activity, so the attached view must be one; any other view type
        // throws ClassCastException here.
        val activity = view as Activity
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, object : UMAuthListener {
            override fun onComplete(platfrom: SHARE_MEDIA, i: Int, map: Map<String, String>?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(platfrom, i, map), this, changeQuickRedirect, false, 5014, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE, Map::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(platfrom, i, map), this, changeQuickRedirect, false, 5014, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE, Map::class.java), Void.TYPE)
                    return
                }
                if (map != null) {
                    // The QQ profile supplies no union id, so login receives null for it, and the
                    // platform tag sent is "QQ".
                    val open_id = map["uid"]
                    val nickname = map["name"]
                    val profile_image_url = map["iconurl"]
                    val gender = map["gender"]
                    // The equals extension accepts a nullable receiver: "男" gives "1", while any
                    // other value or a missing gender gives "2".
                    val user_gender = if (gender.equals("男")) "1" else "2"
                    val user_city = map["city"]
                    login(open_id, null, nickname, profile_image_url, user_gender, user_city, "QQ")
                    //获取信息后删除授权
                    UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, this)
                }
            }

            override fun onCancel(platfrom: SHARE_MEDIA, i: Int) {
                if (PatchProxy.isSupport(arrayOf<Any?>(platfrom, i), this, changeQuickRedirect, false, 5016, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(platfrom, i), this, changeQuickRedirect, false, 5016, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE), Void.TYPE)
                    return
                }
                // A cancel passes null, so the view gets no message text.
                view.loginFailed(null)
            }

            override fun onError(platfrom: SHARE_MEDIA, i: Int, throwable: Throwable) {
                if (PatchProxy.isSupport(arrayOf<Any?>(platfrom, i, throwable), this, changeQuickRedirect, false, 5015, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE, Throwable::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(platfrom, i, throwable), this, changeQuickRedirect, false, 5015, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE, Throwable::class.java), Void.TYPE)
                    return
                }
                // Only the throwable's message reaches the view; the platform and the int code are
                // dropped.
                view.loginFailed(throwable.message)
            }

            // Nothing happens when authorization starts, because progress was already shown.
            override fun onStart(share_media: SHARE_MEDIA) {
                if (PatchProxy.isSupport(arrayOf<Any?>(share_media), this, changeQuickRedirect, false, 5013, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(share_media), this, changeQuickRedirect, false, 5013, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!), Void.TYPE)
                    return
                }
            }
        })

    }

    /**
     * 微信授权
     */
    fun loginByWechat() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 5025, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 5025, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        view.showProgress()
        val activity = view as Activity
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onComplete(platfrom: SHARE_MEDIA, i: Int, map: Map<String, String>?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(platfrom, i, map), this, changeQuickRedirect, false, 5018, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE, Map::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(platfrom, i, map), this, changeQuickRedirect, false, 5018, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE, Map::class.java), Void.TYPE)
                    return
                }
                if (map != null) {
                    // WeChat uses the keys openid and unionid where QQ uses uid, and its platform
                    // tag is "weixin".
                    val open_id = map["openid"]
                    val union_id = map["unionid"]
                    val nickname = map["name"]
                    val profile_image_url = map["iconurl"]
                    val gender = map["gender"]
                    // The gender mapping matches the QQ path; == is null-safe in Kotlin, so a
                    // missing gender also gives "2".
                    val user_gender = if (gender == "男") "1" else "2"
                    val user_city = map["city"]
                    login(open_id, union_id, nickname, profile_image_url, user_gender, user_city, "weixin")
                    // As in the QQ path, authorization is revoked right after login is started,
                    // before its network reply arrives.
                    UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, this)
                }
            }

            override fun onCancel(platfrom: SHARE_MEDIA, i: Int) {
                if (PatchProxy.isSupport(arrayOf<Any?>(platfrom, i), this, changeQuickRedirect, false, 5020, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(platfrom, i), this, changeQuickRedirect, false, 5020, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE), Void.TYPE)
                    return
                }
                // Cancel and error handling match the QQ listener.
                view.loginFailed(null)
            }

            override fun onError(platfrom: SHARE_MEDIA, i: Int, throwable: Throwable) {
                if (PatchProxy.isSupport(arrayOf<Any?>(platfrom, i, throwable), this, changeQuickRedirect, false, 5019, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE, Throwable::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(platfrom, i, throwable), this, changeQuickRedirect, false, 5019, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!, Integer.TYPE, Throwable::class.java), Void.TYPE)
                    return
                }
                view.loginFailed(throwable.message)
            }

            override fun onStart(share_media: SHARE_MEDIA) {
                if (PatchProxy.isSupport(arrayOf<Any?>(share_media), this, changeQuickRedirect, false, 5017, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(share_media), this, changeQuickRedirect, false, 5017, arrayOf<Class<*>>(SHARE_MEDIA::class.java!!), Void.TYPE)
                    return
                }
            }
        })

    }

    /**
     * 登录接口
     *
     * @param openid 微信或者qq的openid
     */
    fun login(openid: String?, unionid: String?, nickname: String?, icon: String?, gender: String?, city: String?, platform: String) {
        if (PatchProxy.isSupport(arrayOf<Any?>(openid, unionid, nickname, icon, gender, city, platform), this, changeQuickRedirect, false, 5026, arrayOf<Class<*>>(String::class.java!!, String::class.java!!, String::class.java!!, String::class.java!!, String::class.java!!, String::class.java!!, String::class.java!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(openid, unionid, nickname, icon, gender, city, platform), this, changeQuickRedirect, false, 5026, arrayOf<Class<*>>(String::class.java!!, String::class.java!!, String::class.java!!, String::class.java!!, String::class.java!!, String::class.java!!, String::class.java!!), Void.TYPE)
            return
        }
        // All seven fields go into one OtherLogin command, and null openid, unionid or profile
        // fields are passed through as they are.
        val command = Command.OtherLogin(openid, unionid, nickname, icon, gender, city, platform)
        // Network work runs on Schedulers.io, and both handlers run on the Android main thread, so
        // they can touch the view directly.
        RetrofitUtils.otherLogin(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 5011, arrayOf<Class<*>>(BaseResponse::class.java!!), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 5011, arrayOf<Class<*>>(BaseResponse::class.java!!), Void.TYPE)
                    } else {
                        // Inside the lambdas the guard uses else instead of return, so this branch
                        // runs only when no redirect took the call.
                        DialogMaker.dismissProgressDialog()
                        // Any non-zero code is a server-side failure. It is uploaded under
                        // "user/user-q-w" with its code and message, and the message is shown to
                        // the view.
                        if (response.code != 0) {
                            UpLoadLogUtils.upLoadLog("user/user-q-w", response.code, response.msg)
                            view.loginFailed(response.msg)
                        } else {
                            val user = response.data

                            // Accounts with user_type 2 are turned away before any token or
                            // password is stored, and loginIM never runs for them.
                            if (user.userInfo.user_type == 2) {
                                view.showErrorType()
                                return@subscribe
                            }
                            // Settings are read, changed and written back as a whole object. For
                            // example, uid 42 is stored as userId "42".
                            val settings = AppSettingSP.instance().appSettings
                            settings.hxpwd = user.hxpwd
                            settings.accessToken = user.accessToken
                            settings.userId = user.uid.toString() + ""
                            AppSettingSP.instance().appSettings = settings
                            // LoginHelper receives the full reply before the analytics event and
                            // the IM login run.
                            LoginHelper.getInstance().login(user)
                            LoginHelper.getInstance().setChannelId()
                            // firstLogin 1 marks a new registration. Any platform other than "QQ",
                            // including "weixin", is logged with type "微信".
                            if (user.firstLogin == 1) {
                                var type = "微信"
                                if (platform == "QQ") {
                                    type = "QQ"
                                }
                                BuryPointUtils.getInstance().createMap()
                                        .put("registered_from", C.FFROM)
                                        .put("registered_ID", user.uid.toString() + "")
                                        .put("registered_type", type)
                                        .burryPoint("Registered_users")
                            }
                            // loginIM is asynchronous, so loginSuccess fires before the IM result
                            // is known. An IM exception can still call loginFailed afterwards.
                            loginIM(user, icon, nickname, gender)
                            view.loginSuccess(user, icon, nickname, gender)
                        }
                    }
                }) { e ->
                    if (PatchProxy.isSupport(arrayOf<Any>(e), this, changeQuickRedirect, false, 5012, arrayOf<Class<*>>(Throwable::class.java!!), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(e), this, changeQuickRedirect, false, 5012, arrayOf<Class<*>>(Throwable::class.java!!), Void.TYPE)
                    } else {
                        // Transport errors go to loginError. Only HttpException carries an HTTP
                        // status, so only those errors are uploaded to the log.
                        view.loginError(e)
                        if (e is HttpException) {
                            UpLoadLogUtils.upLoadLog("user/user-q-w", e.code(), e.message())
                        }
                    }
                }
    }

    /**
     * Logs in to NetEase IM with the app uid as the account and hxpwd as the token, using a
     * callback that reports back through the presenter's view.
     */
    private fun loginIM(user: ResponseStruct.UserInfoData, head: String?, nick_name: String?, gender: String?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(user, head, nick_name, gender), this, changeQuickRedirect, false, 5027, arrayOf<Class<*>>(ResponseStruct.UserInfoData::class.java!!, String::class.java!!, String::class.java!!, String::class.java!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(user, head, nick_name, gender), this, changeQuickRedirect, false, 5027, arrayOf<Class<*>>(ResponseStruct.UserInfoData::class.java!!, String::class.java!!, String::class.java!!, String::class.java!!), Void.TYPE)
            return
        }
        // For example, uid 42 with hxpwd "abc" gives LoginInfo("42", "abc").
        val info = LoginInfo(user.uid.toString() + "", user.hxpwd)
        val callback = object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo) {
                if (PatchProxy.isSupport(arrayOf(param), this, changeQuickRedirect, false, 5021, arrayOf<Class<*>>(LoginInfo::class.java!!), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(param), this, changeQuickRedirect, false, 5021, arrayOf<Class<*>>(LoginInfo::class.java!!), Void.TYPE)
                    return
                }
                LogUtil.i("IM", "login_successful")
                // Profile caching happens only after the IM login succeeds; a failed or thrown
                // login leaves the caches unchanged.
                setHxInfo(user.userInfo)

            }

            override fun onFailed(code: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(code), this, changeQuickRedirect, false, 5022, arrayOf<Class<*>>(Int::class.java!!), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(code), this, changeQuickRedirect, false, 5022, arrayOf<Class<*>>(Int::class.java!!), Void.TYPE)
                    return
                }
                // An IM failure code is only logged, and the view is not told.
                LogUtil.i("IM", "login_failed,code=$code")
            }

            override fun onException(trowable: Throwable) {
                if (PatchProxy.isSupport(arrayOf<Any>(trowable), this, changeQuickRedirect, false, 5023, arrayOf<Class<*>>(Throwable::class.java!!), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(trowable), this, changeQuickRedirect, false, 5023, arrayOf<Class<*>>(Throwable::class.java!!), Void.TYPE)
                } else {
                    // Only an exception reaches the view, and it carries a fixed message rather
                    // than the throwable's text.
                    view.loginFailed("未知错误02")
                    LogUtil.i("IM", "login_exception,trowable=" + trowable.toString())
                }
            }
        }
        // The account is set on NimUIKit before doLogin starts, so it is in place while the login
        // request runs.
        NimUIKit.setAccount(info.account)
        NimUIKit.doLogin(info, callback)
    }

    /**
     * Caches the server profile: the avatar URL goes into LoginHelper's user settings, the uid
     * into DemoCache, and the nickname plus avatar into UserInfoCache.
     */
    private fun setHxInfo(userInfo: ResponseStruct.UserInfo) {
        if (PatchProxy.isSupport(arrayOf<Any>(userInfo), this, changeQuickRedirect, false, 5028, arrayOf<Class<*>>(ResponseStruct.UserInfo::class.java!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(userInfo), this, changeQuickRedirect, false, 5028, arrayOf<Class<*>>(ResponseStruct.UserInfo::class.java!!), Void.TYPE)
            return
        }
        //保存头像，并缓存昵称和头像
        if (userInfo.head != null) {
            // A null head skips this block, so any avatar URL stored earlier stays as it was.
            val settingBean = LoginHelper.getInstance().userSettings
            settingBean.setUserHeadUrl(userInfo.head)
            LoginHelper.getInstance().setUserSetting(settingBean)
        }
        DemoCache.setAccount(userInfo.uid.toString() + "")
        // The key is the uid wrapped in literal double quotes, so uid 42 is saved under the
        // seven-character key "\"42\"" rather than "42".
        UserInfoCache.getInstance().saveYDLUser("\"" + userInfo.uid + "\"", userInfo.nick_name, userInfo.head)
    }

    companion object {
        /**
         * Shared by every guard in this class through the companion; it stays null until something
         * assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
