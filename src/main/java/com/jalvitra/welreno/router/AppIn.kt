/*
 * Acts as a single entry point for user-session data, privacy consent, login state, sound and
 * vibration settings, global info and screen-navigation Intents, and holds no data of its own
 * besides the patch hook. User, phone-call, FM, dynamic and course calls go to routers fetched
 * from RouterManager at call time. When a lookup yields null, setters do nothing, Boolean queries
 * answer false and the other methods return null. Voice, shake and GlobalInfo calls go straight to
 * YdlCommonOut with no such fallback. Every method first lets PatchProxy take the call and returns
 * the patch's result if it does.
 */
package com.jalvitra.welreno.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.router.RouterManager
import com.welreno.router.user.UserResponse
import com.welreno.ydlcommon.GlobalInfo
import com.welreno.ydlcommon.router.YdlCommonOut

/**
 * 各模块路由的调用入口
 */
object AppIn {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 设置用户信息
     */
    fun setUserInfo(userInfo: UserResponse?) {
        // A null userInfo is forwarded unchanged. If there is no user router, the call is dropped
        // without any error.
        if (PatchProxy.isSupport(arrayOf(userInfo), this, changeQuickRedirect, false, 865, arrayOf<Class<*>>(UserResponse::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(userInfo), this, changeQuickRedirect, false, 865, arrayOf<Class<*>>(UserResponse::class.java), Void.TYPE)
            return
        }
        RouterManager.getUserRouter()?.setUserResponse(userInfo)
    }

    /**
     * 获取UserInfo
     */
    fun getUserInfo(): UserResponse.UserInfo? {
        // The dispatched result is cast to a nullable type, so a patch may return null. Without a
        // user router this method returns null too.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 866, arrayOf<Class<*>>(), UserResponse.UserInfo::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 866, arrayOf<Class<*>>(), UserResponse.UserInfo::class.java) as UserResponse.UserInfo?
        }
        return RouterManager.getUserRouter()?.getUserInfo()
    }

    /**
     * 获取UserResponse
     */
    fun getUserResponse(): UserResponse? {
        // Same router lookup as getUserInfo, but it returns the whole response, and returns null
        // when the user router is missing.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 867, arrayOf<Class<*>>(), UserResponse::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 867, arrayOf<Class<*>>(), UserResponse::class.java) as UserResponse?
        }
        return RouterManager.getUserRouter()?.getUserResponse()
    }

    /**
     * 获取用户是否点击同意隐私，安全协议
     */
    fun isSafePrivacyClicked(): Boolean {
        // The cast to a non-null Boolean means a patch must return a Boolean. A missing router
        // makes the answer false, so consent then counts as not given.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 868, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 868, arrayOf<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        return RouterManager.getUserRouter()?.isSafePrivacyClicked() ?: false
    }

    /**
     * 设置用户是否点击同意隐私，安全协议
     */
    fun putSafePrivacyClicked(checked: Boolean) {
        // Write side of isSafePrivacyClicked. Without a router the value is not stored anywhere,
        // so a read that also finds no router still gives false.
        if (PatchProxy.isSupport(arrayOf(checked), this, changeQuickRedirect, false, 869, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(checked), this, changeQuickRedirect, false, 869, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        RouterManager.getUserRouter()?.putSafePrivacyClicked(checked)
    }

    /**
     * 是否已登录
     */
    fun isLogin(): Boolean {
        // With no user router, the user counts as logged out.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 870, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 870, arrayOf<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        return RouterManager.getUserRouter()?.isLogin() ?: false
    }

    /**
     * 第一次登陆
     */
    fun isFirstLogin(): Boolean {
        // Defaults to false when the router is missing, so callers then treat the login as not
        // being the first.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 871, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 871, arrayOf<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        return RouterManager.getUserRouter()?.isFirstLogin() ?: false
    }

    /**
     * 设置第一次登陆
     */
    fun setFirstLogin(isFirst: Boolean) {
        // Write side of isFirstLogin. It is dropped when no user router is available.
        if (PatchProxy.isSupport(arrayOf(isFirst), this, changeQuickRedirect, false, 872, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(isFirst), this, changeQuickRedirect, false, 872, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        RouterManager.getUserRouter()?.setFirstLogin(isFirst)
    }

    /**
     * 是否绑定手机
     */
    fun isBindPhone(): Boolean {
        // No router means the phone counts as not bound.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 873, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 873, arrayOf<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        return RouterManager.getUserRouter()?.isBindPhone() ?: false
    }

    /**
     * Forwards the time value as given, with no check on its unit or range here. Nothing happens
     * without a user router.
     */
    fun putUnlockCheckSuccessTime(time: Long) {
        if (PatchProxy.isSupport(arrayOf(time), this, changeQuickRedirect, false, 874, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(time), this, changeQuickRedirect, false, 874, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)
            return
        }
        RouterManager.getUserRouter()?.putUnlockCheckSuccessTime(time)
    }


    /**
     * Read directly from YdlCommonOut, so unlike the router-backed flags it has no false fallback.
     */
    fun isVoice(): Boolean {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 875, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 875, arrayOf<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        return YdlCommonOut.isVoice
    }

    /**
     * Mirrors isVoice for the vibration flag, with the same direct read.
     */
    fun isShake(): Boolean {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 876, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 876, arrayOf<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        return YdlCommonOut.isShake
    }

    /**
     * Writes to the same YdlCommonOut store that isVoice reads from.
     */
    fun putVoice(isVoice: Boolean) {
        if (PatchProxy.isSupport(arrayOf(isVoice), this, changeQuickRedirect, false, 877, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(isVoice), this, changeQuickRedirect, false, 877, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        YdlCommonOut.putVoice(isVoice)
    }

    /**
     * Writes the flag that isShake reads back.
     */
    fun putShake(isShake: Boolean) {
        if (PatchProxy.isSupport(arrayOf(isShake), this, changeQuickRedirect, false, 878, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(isShake), this, changeQuickRedirect, false, 878, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        YdlCommonOut.putShake(isShake)
    }

    /**
     * 跳转到隐私权协议
     * */
    fun privacyIntent(activity: Activity): Intent? {
        // The activity is handed to the user router to build the Intent. Callers must cope with a
        // null result when no user router exists, before trying to start it.
        if (PatchProxy.isSupport(arrayOf(activity), this, changeQuickRedirect, false, 879, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(activity), this, changeQuickRedirect, false, 879, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent?
        }
        return RouterManager.getUserRouter()?.privacyIntent(activity)
    }

    /**
     * 获取GlobalInfo
     * */
    fun getGlobalInfo(): GlobalInfo? {
        // There is no fallback here, so whatever YdlCommonOut returns, including null, reaches the
        // caller.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 880, arrayOf<Class<*>>(), GlobalInfo::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 880, arrayOf<Class<*>>(), GlobalInfo::class.java) as GlobalInfo?
        }
        return YdlCommonOut.getGlobalInfo()
    }

    /**
     * 设置GlobalInfo
     * */
    fun setGlobalInfo(globalInfo: GlobalInfo) {
        // The parameter is non-null, so Kotlin callers cannot clear the stored GlobalInfo through
        // this method.
        if (PatchProxy.isSupport(arrayOf(globalInfo), this, changeQuickRedirect, false, 881, arrayOf<Class<*>>(GlobalInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(globalInfo), this, changeQuickRedirect, false, 881, arrayOf<Class<*>>(GlobalInfo::class.java), Void.TYPE)
            return
        }
        YdlCommonOut.setGlobalInfo(globalInfo)
    }

    /**
     * 是否第一次启动
     * */
    fun isFirstStart(): Boolean {
        // Defaults to false without a user router, so the app then behaves as if it has been
        // started before.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 882, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 882, arrayOf<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        return RouterManager.getUserRouter()?.isFirstStart() ?: false
    }

    /**
     * 拨打电话
    * */
    fun phoneCallIntent(activity: Activity): Intent? {
        // Uses the phone-call router rather than the user router. A null result means that router
        // is unavailable.
        if (PatchProxy.isSupport(arrayOf(activity), this, changeQuickRedirect, false, 883, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(activity), this, changeQuickRedirect, false, 883, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent?
        }
        return RouterManager.getPhoneCallRouter()?.phoneCallIntent(activity)
    }

    /**
     * 获取FMDetail
     * */
    fun fmDetailIntent(activity: Activity, audioId: Int, isSplash: Boolean): Intent? {
        // audioId and isSplash go to the FM router unchanged. The Intent is null when that router
        // is missing.
        if (PatchProxy.isSupport(arrayOf(activity, audioId, isSplash), this, changeQuickRedirect, false, 884, arrayOf<Class<*>>(Activity::class.java, Integer.TYPE, java.lang.Boolean.TYPE), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(activity, audioId, isSplash), this, changeQuickRedirect, false, 884, arrayOf<Class<*>>(Activity::class.java, Integer.TYPE, java.lang.Boolean.TYPE), Intent::class.java) as Intent?
        }
        return RouterManager.getFMRouter()?.fmDetailIntent(activity, audioId, isSplash)
    }

    /**
     * The argument order differs from fmDetailIntent: the isSplash flag comes before topicId here.
     * Returns null when the dynamic router is missing.
     */
    fun topicDetailIntent(context: Context, isSplash: Boolean, topicId: String): Intent? {
        if (PatchProxy.isSupport(arrayOf(context, isSplash, topicId), this, changeQuickRedirect, false, 885, arrayOf<Class<*>>(Context::class.java, java.lang.Boolean.TYPE, String::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(context, isSplash, topicId), this, changeQuickRedirect, false, 885, arrayOf<Class<*>>(Context::class.java, java.lang.Boolean.TYPE, String::class.java), Intent::class.java) as Intent?
        }
        return RouterManager.getDynamicRouter()?.topicDetailIntent(context,isSplash,topicId)
    }


    /**
     * showBackBtn is forwarded to the course router as is. Returns null when that router is
     * missing.
     */
    fun courseIntent(context: Context, showBackBtn: Boolean): Intent? {
        if (PatchProxy.isSupport(arrayOf(context, showBackBtn), this, changeQuickRedirect, false, 886, arrayOf<Class<*>>(Context::class.java, java.lang.Boolean.TYPE), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(context, showBackBtn), this, changeQuickRedirect, false, 886, arrayOf<Class<*>>(Context::class.java, java.lang.Boolean.TYPE), Intent::class.java) as Intent?
        }
        return RouterManager.getCourseRouter()?.courseIntent(context,showBackBtn)
    }

    /**
     * Without a user router, nothing is cleared and no error is raised.
     */
    fun clearUserInfo() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 887, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 887, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        RouterManager.getUserRouter()?.clearUserInfo()
    }


}
