/*
 * Implements the IIMRouter interface on top of the NIM SDK and its UI kit, so other modules can
 * log in and out, open one-to-one chats, pick images and send custom P2P messages without calling
 * the SDK themselves. Every method, including the anonymous SDK callbacks, first asks PatchProxy
 * whether a patch held in the shared changeQuickRedirect field takes over; if so, the patch runs
 * and the body is skipped. Both send methods build a custom message from an attachment, send it
 * through MsgService, pass the SDK outcome on to the caller's IMRequestCallback, and on success
 * report the message to MsgHelper. Login comes in two forms: imLogin, which does not report a
 * result, and login, which reports through a callback.
 */
package com.welreno.im.router

import android.app.Activity
import android.content.Context
import android.support.v7.app.AppCompatActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.MsgHelper
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.common.media.picker.PickImageHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.welreno.im.DemoCache
import com.welreno.im.IMUtil
import com.welreno.im.R
import com.welreno.im.session.MyP2PMoreListener
import com.welreno.im.session.SessionHelper
import com.welreno.im.session.extension.CustomAttachSubScriptTime
import com.welreno.im.session.extension.CustomAttachmentTest
import com.welreno.router.im.IIMRouter
import com.welreno.router.im.IMExpertBuild
import com.welreno.router.im.IMLoginInfo
import com.welreno.router.im.IMRequestCallback
import com.welreno.ydlcommon.router.YdlCommonOut
import com.welreno.ydlcommon.tool.StringUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

 /**
  * Holds no state of its own apart from the companion's changeQuickRedirect, and looks up each SDK
  * service through NIMClient.getService on every call instead of keeping a reference.
  */
 class IMRouterImp : IIMRouter {

    override fun logout() {
        // When changeQuickRedirect holds a patch and PatchProxy.isSupport says it covers this
        // method, accessDispatch runs the patch and the original body in the else branch never
        // executes; each method below opens with the same pair of calls.
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4596, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4596, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            // Only ends the SDK session; the UI kit and DemoCache caches stay in place unless
            // clear() is also called.
            NIMClient.getService(AuthService::class.java).logout()
        }
    }

    override fun startP2PSession(context: AppCompatActivity, toUid: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, toUid), this, changeQuickRedirect, false, 4589, arrayOf<Class<*>>(AppCompatActivity::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, toUid), this, changeQuickRedirect, false, 4589, arrayOf<Class<*>>(AppCompatActivity::class.java, String::class.java), Void.TYPE)
        } else {
            // The two IMUtil flags are combined with a bitwise or, so startChat gets both options
            // in one int, with 0 and null for its last two arguments.
            IMUtil.startChat(context, toUid, IMUtil.FLAG_SAVE or IMUtil.FLAG_USE_UM, 0, null)
        }
    }

    override fun startP2PXiaoYi(context: Context) {
        if (PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 4590, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 4590, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
        } else if (!ImIn.isLogin()) {
            context.startActivity(ImIn.loginWayIntent(context))
        } else {
            // Opens a session with the fixed peer id "14" and user type -1; the MyP2PMoreListener
            // gets the same id plus a fixed display name and avatar URL.
            SessionHelper.startP2PSession(context, -1, "14", null, MyP2PMoreListener("14", "客服小壹", "https://static.example/mobile/images/avatar_girl_app.png"))
        }
    }

    /**
     * Starts an SDK login without reporting whether it succeeds; use login when the caller needs
     * the outcome.
     */
    override fun imLogin(info: IMLoginInfo) {
        if (PatchProxy.isSupport(arrayOf<Any>(info), this, changeQuickRedirect, false, 4591, arrayOf<Class<*>>(IMLoginInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(info), this, changeQuickRedirect, false, 4591, arrayOf<Class<*>>(IMLoginInfo::class.java), Void.TYPE)
            return
        }
        // The UI kit account is set before the SDK login begins, so it is already in place while
        // the login is pending and stays set even if the login later fails.
        NimUIKit.setAccount(info.account)
        // Only exceptions thrown synchronously by login() are caught and printed; no callback is
        // attached to the returned future, so a login that fails later is not reported to anyone.
        try {
            NIMClient.getService(AuthService::class.java).login(LoginInfo(info.account, info.passWord))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun login(info: IMLoginInfo, callback: IMRequestCallback<in IMLoginInfo>?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(info, callback), this, changeQuickRedirect, false, 4592, arrayOf<Class<*>>(IMLoginInfo::class.java, IMRequestCallback::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(info, callback), this, changeQuickRedirect, false, 4592, arrayOf<Class<*>>(IMLoginInfo::class.java, IMRequestCallback::class.java), Void.TYPE)
            return
        }
        // Unlike imLogin, this goes through NimUIKit.doLogin and passes every SDK outcome on to
        // the callback; when callback is null, each branch does nothing.
        NimUIKit.doLogin(LoginInfo(info.account, info.passWord), object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(param), this, changeQuickRedirect, false, 4579, arrayOf<Class<*>>(LoginInfo::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(param), this, changeQuickRedirect, false, 4579, arrayOf<Class<*>>(LoginInfo::class.java), Void.TYPE)
                } else if (param != null) {
                    // The result is built from the account and token that the SDK returned, not
                    // from the info object passed in.
                    val newParam = IMLoginInfo(
                            param.account, param.token
                    )
                    callback?.onSuccess(newParam)
                }
            }

            override fun onFailed(code: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(code), this, changeQuickRedirect, false, 4580, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(code), this, changeQuickRedirect, false, 4580, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
                } else {
                    // Failure codes and exceptions are passed to the caller unchanged.
                    callback?.onFailed(code)
                }
            }

            override fun onException(exception: Throwable?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(exception), this, changeQuickRedirect, false, 4581, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(exception), this, changeQuickRedirect, false, 4581, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                } else {
                    callback?.onException(exception)
                }
            }
        })
    }

    override fun sendSubscriptionTimeMessage(sessionId: String?, content: String, callback: IMRequestCallback<in Void>) {
        if (PatchProxy.isSupport(arrayOf<Any?>(sessionId, content, callback), this, changeQuickRedirect, false, 4598, arrayOf<Class<*>>(String::class.java, String::class.java, IMRequestCallback::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(sessionId, content, callback), this, changeQuickRedirect, false, 4598, arrayOf<Class<*>>(String::class.java, String::class.java, IMRequestCallback::class.java), Void.TYPE)
            return
        }
        // content is used twice, once as the attachment payload and once as the message text;
        // sessionId may be null and is handed to MessageBuilder as it is.
        val attachment = CustomAttachSubScriptTime(content)
        val message = MessageBuilder.createCustomMessage(
                sessionId, SessionTypeEnum.P2P, content, attachment
        )
        // The false argument is the SDK's resend flag, so each call sends a new message instead of
        // resending an existing one.
        NIMClient.getService(MsgService::class.java).sendMessage(message, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(param), this, changeQuickRedirect, false, 4583, arrayOf<Class<*>>(Void::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(param), this, changeQuickRedirect, false, 4583, arrayOf<Class<*>>(Void::class.java), Void.TYPE)
                } else {
                    // The caller's callback runs first, on whichever thread the SDK delivers
                    // callbacks; only the MsgHelper step below is moved to the main thread.
                    callback.onSuccess(param)
                    // notify the message on the main thread
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Consumer<Int> {
                                // The emitted 1 carries no meaning and only drives a single hop to
                                // the main thread; if onMsgSend throws, the error goes to the
                                // empty Throwable consumer below rather than to RxJava's global
                                // handler.
                                override fun accept(integer: Int) {
                                    if (PatchProxy.isSupport(arrayOf<Any>(integer), this, changeQuickRedirect, false, 4582, arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE)) {
                                        PatchProxy.accessDispatch(arrayOf<Any>(integer), this, changeQuickRedirect, false, 4582, arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE)
                                    } else {
                                        MsgHelper.onMsgSend(message)
                                    }
                                }
                            }, Consumer<Throwable> { })
                }
            }

            override fun onFailed(code: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(code), this, changeQuickRedirect, false, 4585, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(code), this, changeQuickRedirect, false, 4585, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
                } else {
                    // MsgHelper is told about the message only on success; failures and exceptions
                    // reach the caller alone.
                    callback.onFailed(code)
                }
            }

            override fun onException(exception: Throwable?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(exception), this, changeQuickRedirect, false, 4584, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(exception), this, changeQuickRedirect, false, 4584, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                } else {
                    callback.onException(exception)
                }
            }
        })
    }

    override fun startP2PSession(context: Context, expert: IMExpertBuild) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, expert), this, changeQuickRedirect, false, 4599, arrayOf<Class<*>>(Context::class.java, IMExpertBuild::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, expert), this, changeQuickRedirect, false, 4599, arrayOf<Class<*>>(Context::class.java, IMExpertBuild::class.java), Void.TYPE)
        } else {
            // Both the peer id and the user type come from expert.shareData, and the listener
            // receives the whole IMExpertBuild along with the same toUid.
            SessionHelper.startP2PSession(context, expert.shareData.user_type, expert.shareData.toUid, null, MyP2PMoreListener(expert.shareData.toUid, expert))
        }
    }

    override fun showSelector(activity: Activity, requestCode: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(activity, requestCode), this, changeQuickRedirect, false, 4600, arrayOf<Class<*>>(Activity::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(activity, requestCode), this, changeQuickRedirect, false, 4600, arrayOf<Class<*>>(Activity::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        // Configures a picker that allows up to 9 images per selection with cropping turned off,
        // so the 720 by 720 crop size only applies if crop is switched on.
        val option = PickImageHelper.PickImageOption()
        // The picker title comes from the module's input_panel_photo string resource.
        option.titleResId = R.string.input_panel_photo
        option.multiSelect = true
        option.multiSelectMaxCount = 9
        option.crop = false
        option.cropOutputImageWidth = 720
        option.cropOutputImageHeight = 720
        // Each call points outputPath at a new file in the app's external cache directory, named
        // with StringUtils.get32UUID() plus ".jpg", so repeated picks do not overwrite an earlier
        // file.
        option.outputPath = YdlCommonOut.getApp().externalCacheDir!!.absolutePath + "/" + StringUtils.get32UUID() + ".jpg"
        // requestCode is passed through unchanged so that the calling activity can match the
        // picker result to this request.
        PickImageHelper.pickImage(activity, requestCode, option)
    }

    override fun sendTestResultMessage(uid: String, content: String, title: String?, head: String?, url: String?, id: Int, share_url: String?, callback: IMRequestCallback<in Void>) {
        // id is boxed with Integer.valueOf so that it fits the Object array, while its declared
        // type is Integer.TYPE (primitive int) to match the method signature.
        if (PatchProxy.isSupport(arrayOf<Any?>(uid, content, title, head, url, Integer.valueOf(id), share_url, callback), this, changeQuickRedirect, false, 4601, arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, String::class.java, IMRequestCallback::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(uid, content, title, head, url, Integer.valueOf(id), share_url, callback), this, changeQuickRedirect, false, 4601, arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, String::class.java, IMRequestCallback::class.java), Void.TYPE)
            return
        }
        // The attachment is flagged with CustomAttachmentTest.FLAG_RESULT and carries the nullable
        // title, head, url and share_url plus id; the message text below is a fixed string rather
        // than a value taken from the arguments.
        val attachment = CustomAttachmentTest(CustomAttachmentTest.FLAG_RESULT, title, head, url, id, share_url)
        val message = MessageBuilder.createCustomMessage(
                uid, SessionTypeEnum.P2P, "测试结果", attachment
        )
        NIMClient.getService(MsgService::class.java).sendMessage(message, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(param), this, changeQuickRedirect, false, 4586, arrayOf<Class<*>>(Void::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(param), this, changeQuickRedirect, false, 4586, arrayOf<Class<*>>(Void::class.java), Void.TYPE)
                } else {
                    // Unlike sendSubscriptionTimeMessage, MsgHelper.onMsgSend is called directly
                    // on the SDK callback thread rather than posted to the main thread.
                    callback.onSuccess(param)
                    MsgHelper.onMsgSend(message)
                }
            }

            override fun onFailed(code: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(code), this, changeQuickRedirect, false, 4587, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(code), this, changeQuickRedirect, false, 4587, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
                } else {
                    callback.onFailed(code)
                }
            }

            override fun onException(exception: Throwable?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(exception), this, changeQuickRedirect, false, 4588, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(exception), this, changeQuickRedirect, false, 4588, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                } else {
                    callback.onException(exception)
                }
            }
        })
    }

    /**
     * Only changes the UI kit's account and starts no SDK login, whereas imLogin does both.
     */
    override fun setAccount(account: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(account), this, changeQuickRedirect, false, 4593, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(account), this, changeQuickRedirect, false, 4593, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        NimUIKit.setAccount(account)
    }

    override fun setChattingAccountAll() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4594, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4594, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // Passes the literal "all" with SessionTypeEnum.None; setChattingAccountNone passes
        // MsgService.MSG_CHATTING_ACCOUNT_NONE instead, so the two methods switch between these
        // two chatting-account values.
        NIMClient.getService(MsgService::class.java)
                .setChattingAccount("all", SessionTypeEnum.None)
    }

    override fun setChattingAccountNone() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4595, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4595, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        NIMClient.getService(MsgService::class.java)
                .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    override fun clear() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4597, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4597, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // Clears the UI kit cache and then DemoCache; the SDK login stays active, so logout() must
        // be called separately to end the session.
        NimUIKit.clearCache()
        DemoCache.clear()
    }

    companion object {

        /**
         * Holds the active patch, if any; while it is null, every PatchProxy check above falls
         * through to the original body. It lives in the companion, so all instances share one
         * value.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
