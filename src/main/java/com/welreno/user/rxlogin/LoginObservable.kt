/*
 * Wraps a third-party platform authorization as an Observable that emits one ThirdLoginParam per
 * successful login. Subscribing on the main thread first clears any stored authorization for the
 * chosen platform and then asks for the user's platform info. One Listener receives both
 * callbacks, copies the returned fields into a ThirdLoginParam and passes it to the observer,
 * while failures and cancellation become onError. The Listener also serves as the subscription's
 * disposable, so it is handed to onSubscribe before either request starts.
 */
package com.welreno.user.rxlogin

import android.app.Activity
import android.os.Looper
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.welreno.user.http.request.ThirdLoginParam
import com.welreno.ydlcommon.http.CustomThrowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * 此处用来打开第三方登录的页面 ，并且为subscribe包装事件
 */
class LoginObservable(val activity: Activity, private val media: SHARE_MEDIA) : Observable<ThirdLoginParam>() {

    override fun subscribeActual(observer: Observer<in ThirdLoginParam>?) {
        // Subscribing off the main thread reports an IllegalStateException through onError and
        // starts no authorization.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = Listener(observer)
        observer?.onSubscribe(listener) // 必须要抛出一个listener在subscribe里，不然无法取消订阅。
        UMShareAPI.get(activity).deleteOauth(activity, media, listener)//这一步很重要，先清除当前平台的授权
        UMShareAPI.get(activity).getPlatformInfo(activity, media, listener)
    }

    private fun checkMainThread(observer: Observer<*>?): Boolean {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer?.onError(IllegalStateException("Expected to be called on the main thread but was " +
                    Thread.currentThread().name))
            return false
        }
        return true
    }

    /**
     * As a MainThreadDisposable, a dispose call from any thread runs onDispose on the main thread.
     */
    private class Listener(private val observer: Observer<in ThirdLoginParam>?) : MainThreadDisposable(), UMAuthListener {

        override fun onDispose() { // 结束的时候回调用
        }

        override fun onStart(share_media: SHARE_MEDIA?) {}

        override fun onComplete(share_media: SHARE_MEDIA?, i: Int, map: Map<String, String>?) {
            // 回调成功返回数据
            if (share_media == null || map == null) {
                // A callback with no platform or no data map emits nothing.
                return
            }
            val loginParam = ThirdLoginParam()
            loginParam.openid = map["uid"]
            loginParam.nickname = map["name"]
            loginParam.headimgurl = map["iconurl"]
            loginParam.city = map["city"]
            // Only the exact value "男" gives sex "1"; any other gender, including a missing one,
            // gives "2".
            if (map["gender"].equals("男")) {
                loginParam.sex = "1"
            } else {
                loginParam.sex = "2"
            }
            when (share_media) {
                SHARE_MEDIA.QQ -> loginParam.login_type = "QQ"

                SHARE_MEDIA.WEIXIN -> {
                    // For WeChat the uid value fills both openid and unionid; platforms other than
                    // QQ and WeChat get no login_type here.
                    loginParam.unionid = map["uid"]
                    loginParam.login_type = "weixin"
                }
                else -> {}
            }
            observer?.onNext(loginParam)
        }

        override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
            observer?.onError(throwable!!)
        }

        override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
            // Cancellation reaches subscribers as an error carrying a CustomThrowable, so they
            // handle it on their failure path.
            observer?.onError(CustomThrowable("已取消授权"))
        }
    }
}
