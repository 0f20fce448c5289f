/*
 * Exposes what the dynamic module needs from elsewhere as one singleton: login state, user info,
 * navigation intents, playback state, chat and image picking. Each request is forwarded to a
 * router obtained from RouterManager, or to YdlCommonOut. Every method first asks PatchProxy,
 * through the shared changeQuickRedirect field and its own method number, whether a replacement is
 * available. If so, it returns whatever accessDispatch produces; otherwise it runs the plain
 * forwarding body. Most routers are read through safe calls, so an absent router yields null,
 * false or 0 rather than an exception.
 */
package com.welreno.dynamic.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v7.app.AppCompatActivity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.dynamic.model.ExpertBuild
import com.welreno.router.RouterManager
import com.welreno.router.im.IMExpertBuild
import com.welreno.router.im.IMShareDataBuild
import com.welreno.router.user.UserResponse
import com.welreno.ydlcommon.imagepicker.PickerCallback
import com.welreno.ydlcommon.router.YdlCommonOut

/**
 * A Kotlin object, so all callers share one instance and one changeQuickRedirect value; no other
 * state is kept here, so methods can be called in any order.
 */
object DynamicIn {
    /**
     * Returns false when RouterManager has no user router, so a missing user module reads as
     * logged out.
     */
    fun isLogin(): Boolean {
        // The argument array, method number, parameter type array and return type passed here must
        // match those given to accessDispatch on the next line exactly. The same pair of calls
        // repeats in every method, each with its own distinct number.
        if (PatchProxy.isSupport(arrayOf<Any>(), this, DynamicIn.changeQuickRedirect, false, 1832, arrayOf<Class<*>>(), Boolean::class.java)) {
            // The dispatched result is cast with a non-null cast to Boolean, so a replacement must
            // return a real Boolean or the cast throws.
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, DynamicIn.changeQuickRedirect, false, 1832, arrayOf<Class<*>>(), Boolean::class.java) as Boolean
        } else {
            return RouterManager.getUserRouter()?.isLogin() ?: false
        }
    }

    /**
     * Yields null both when there is no user router and when the router has no user info, so
     * callers cannot tell these two cases apart.
     */
    fun getUserInfo(): UserResponse.UserInfo? {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, DynamicIn.changeQuickRedirect, false, 1833, arrayOf<Class<*>>(), UserResponse.UserInfo::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, DynamicIn.changeQuickRedirect, false, 1833, arrayOf<Class<*>>(), UserResponse.UserInfo::class.java) as UserResponse.UserInfo?
        } else {
            return RouterManager.getUserRouter()?.getUserInfo() ?: null
        }
    }

    /**
     * Only builds the login intent and does not start it; the caller launches it and must handle
     * null when the user router is absent.
     */
    fun loginWayIntent(activity: Activity): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1834, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1834, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getUserRouter()?.loginWayIntent(activity) ?: null
        }
    }

    /**
     * Goes to the app router rather than the user router, so this intent depends on a different
     * module being registered than loginWayIntent does.
     */
    fun personalInfoIntent(activity: Activity): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1835, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1835, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getAppRouter()?.personalInfoIntent(activity) ?: null
        }
    }

    /**
     * smsAction is handed to the user router unchanged; its meaning is defined there.
     */
    fun inputPhoneIntent(activity: Activity, smsAction: String): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any>(activity, smsAction), this, DynamicIn.changeQuickRedirect, false, 1836, arrayOf<Class<*>>(Activity::class.java, String::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity, smsAction), this, DynamicIn.changeQuickRedirect, false, 1836, arrayOf<Class<*>>(Activity::class.java, String::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getUserRouter()?.inputPhoneIntent(activity, smsAction) ?: null
        }
    }

    /**
     * Also served by the app router, like personalInfoIntent and rechargeIntent, so all three
     * return null together when that router is missing.
     */
    fun mainIntent(activity: Activity): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1837, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1837, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getAppRouter()?.mainIntent(activity) ?: null
        }
    }

    /**
     * category, showType and isInitShowHot reach the consultant router unchanged.
     */
    fun expertSearchIntent(activity: Activity, category: Int, showType: Int, isInitShowHot: Boolean): Intent? {
        // The Boolean goes into the argument array as a Byte of 1 or 0, while the type array still
        // names Boolean::class.java. Any new Boolean parameter must follow the same encoding in
        // both PatchProxy calls.
        if (PatchProxy.isSupport(arrayOf<Any>(activity, category, showType, if (isInitShowHot) 1.toByte() else 0.toByte()), this, DynamicIn.changeQuickRedirect, false, 1838, arrayOf<Class<*>>(Activity::class.java, Int::class.java, Int::class.java, Boolean::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity, category, showType, if (isInitShowHot) 1.toByte() else 0.toByte()), this, DynamicIn.changeQuickRedirect, false, 1838, arrayOf<Class<*>>(Activity::class.java, Int::class.java, Int::class.java, Boolean::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getConsultantRouter()?.expertSearchIntent(activity, category, showType, isInitShowHot) ?: null
        }
    }

    /**
     * testResultIntent, testDetailIntent and testAnswerIntent all use the tests router, so all
     * three return null when it is absent.
     */
    fun testResultIntent(activity: Activity, testResultId: Int): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any>(activity, testResultId), this, DynamicIn.changeQuickRedirect, false, 1839, arrayOf<Class<*>>(Activity::class.java, Int::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity, testResultId), this, DynamicIn.changeQuickRedirect, false, 1839, arrayOf<Class<*>>(Activity::class.java, Int::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getTestsRouter()?.testResultIntent(activity, testResultId) ?: null
        }
    }

    fun testDetailIntent(activity: Activity, testId: Int): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any>(activity, testId), this, DynamicIn.changeQuickRedirect, false, 1840, arrayOf<Class<*>>(Activity::class.java, Int::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity, testId), this, DynamicIn.changeQuickRedirect, false, 1840, arrayOf<Class<*>>(Activity::class.java, Int::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getTestsRouter()?.testDetailIntent(activity, testId) ?: null
        }
    }

    /**
     * Uses the phone call router, the same one that supplies phoneCallFragment below.
     */
    fun phoneCallIntent(activity: Activity): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1841, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1841, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getPhoneCallRouter()?.phoneCallIntent(activity) ?: null
        }
    }

    /**
     * fmDetailIntent, getFmId and isFmPlaying share the FM router and fall back together when it
     * is missing.
     */
    fun fmDetailIntent(activity: Activity, fmId: Int): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any>(activity, fmId), this, DynamicIn.changeQuickRedirect, false, 1842, arrayOf<Class<*>>(Activity::class.java, Int::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity, fmId), this, DynamicIn.changeQuickRedirect, false, 1842, arrayOf<Class<*>>(Activity::class.java, Int::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getFMRouter()?.fmDetailIntent(activity, fmId) ?: null
        }
    }

    fun getFmId(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, DynamicIn.changeQuickRedirect, false, 1843, arrayOf<Class<*>>(), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, DynamicIn.changeQuickRedirect, false, 1843, arrayOf<Class<*>>(), Int::class.java) as Int
        } else {
            // The Int return type is non-null, so the missing-router case is mapped to 0 instead
            // of null.
            return RouterManager.getFMRouter()?.getFmId() ?: 0
        }
    }

    /**
     * testDetail is a String here, unlike the Int ids of the other two test methods, and is passed
     * over as is.
     */
    fun testAnswerIntent(activity: Activity, testDetail: String): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any>(activity, testDetail), this, DynamicIn.changeQuickRedirect, false, 1844, arrayOf<Class<*>>(Activity::class.java, String::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity, testDetail), this, DynamicIn.changeQuickRedirect, false, 1844, arrayOf<Class<*>>(Activity::class.java, String::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getTestsRouter()?.testAnswerIntent(activity, testDetail) ?: null
        }
    }

    /**
     * courseIntent, isCoursePlaying and startCoursePlayPage share the course router.
     */
    fun courseIntent(activity: Activity): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1845, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1845, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getCourseRouter()?.courseIntent(activity) ?: null
        }
    }

    fun rechargeIntent(activity: Activity): Intent? {
        if (PatchProxy.isSupport(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1846, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1846, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent?
        } else {
            return RouterManager.getAppRouter()?.rechargeIntent(activity) ?: null
        }
    }

    /**
     * Returns a support-library DialogFragment built from head and callId; showing it is left to
     * the caller.
     */
    fun phoneCallFragment(head: String, callId: String): DialogFragment? {
        if (PatchProxy.isSupport(arrayOf<Any>(head, callId), this, DynamicIn.changeQuickRedirect, false, 1847, arrayOf<Class<*>>(String::class.java, String::class.java), DialogFragment::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(head, callId), this, DynamicIn.changeQuickRedirect, false, 1847, arrayOf<Class<*>>(String::class.java, String::class.java), DialogFragment::class.java) as DialogFragment?
        } else {
            return RouterManager.getPhoneCallRouter()?.phoneCallFragment(head, callId) ?: null
        }
    }

    /**
     * Opens a chat from a plain user id; the IM router is called directly, without the safe call
     * used for the other routers.
     */
    fun startChat(activity: AppCompatActivity, toUid: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(activity, toUid), this, DynamicIn.changeQuickRedirect, false, 1848, arrayOf<Class<*>>(AppCompatActivity::class.java, String::class.java), Void.TYPE)) {
            // Unit methods still return right after accessDispatch, so the plain body below is
            // skipped whenever a replacement ran.
            PatchProxy.accessDispatch(arrayOf<Any>(activity, toUid), this, DynamicIn.changeQuickRedirect, false, 1848, arrayOf<Class<*>>(AppCompatActivity::class.java, String::class.java), Void.TYPE)
            return
        } else
            RouterManager.getImRouter().startP2PSession(activity, toUid)
    }

    /**
     * FM and course playback are checked through separate routers, so each is reported on its own;
     * a missing router reads as not playing.
     */
    fun isFmPlaying(): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, DynamicIn.changeQuickRedirect, false, 1849, arrayOf<Class<*>>(), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, DynamicIn.changeQuickRedirect, false, 1849, arrayOf<Class<*>>(), Boolean::class.java) as Boolean
        } else {
            return RouterManager.getFMRouter()?.isPlaying() ?: false
        }
    }

    fun isCoursePlaying(): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, DynamicIn.changeQuickRedirect, false, 1850, arrayOf<Class<*>>(), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, DynamicIn.changeQuickRedirect, false, 1850, arrayOf<Class<*>>(), Boolean::class.java) as Boolean
        } else {
            return RouterManager.getCourseRouter()?.isPlaying() ?: false
        }
    }

    /**
     * Converts the module's ExpertBuild into the IM router's IMExpertBuild field by field, then
     * opens the session with that copy rather than with the caller's object.
     */
    fun startP2PSession(context: Context, expert: ExpertBuild) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, expert), this, DynamicIn.changeQuickRedirect, false, 1851, arrayOf<Class<*>>(Context::class.java, ExpertBuild::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, expert), this, DynamicIn.changeQuickRedirect, false, 1851, arrayOf<Class<*>>(Context::class.java, ExpertBuild::class.java), Void.TYPE)
            return
        } else {
            // A fresh IMExpertBuild is filled in, but only its shareData is set, so any other
            // field it has keeps its default.
            val extData = IMExpertBuild()
            val share = IMShareDataBuild()
            // Each field of expert.shareData is copied one by one. A field added to the source
            // model is not carried over unless a matching line is added here.
            share.blackStatus = expert.shareData.blackStatus
            share.cover = expert.shareData.cover
            share.desc = expert.shareData.desc
            share.doctorId = expert.shareData.doctorId
            share.forbide_tip = expert.shareData.forbide_tip
            share.isForbidden = expert.shareData.isForbidden
            share.is_first = expert.shareData.is_first
            share.is_online = expert.shareData.is_online
            share.listenerId = expert.shareData.listenerId
            share.name = expert.shareData.name
            // The nested params object is rebuilt as well, and orderid is the only value copied
            // into it.
            val param = IMShareDataBuild.paramsBuild()
            param.orderid = expert.shareData.params.orderid
            share.params = param
            share.price = expert.shareData.price
            share.title = expert.shareData.title
            share.toUid = expert.shareData.toUid
            share.unitTxt = expert.shareData.unitTxt
            share.url_share = expert.shareData.url_share
            share.url = expert.shareData.url
            share.user_type = expert.shareData.user_type
            share.urlTitle = expert.shareData.urlTitle
            extData.shareData = share
            // Runs only after shareData is assigned on the line above, so the IM router receives
            // the filled copy.
            RouterManager.getImRouter().startP2PSession(context, extData)
        }
    }

    /**
     * requestCode is passed unchanged to the IM router's selector together with the activity.
     */
    fun showSelector(activity: Activity, requestCode: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(activity, requestCode), this, DynamicIn.changeQuickRedirect, false, 1852, arrayOf<Class<*>>(Activity::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(activity, requestCode), this, DynamicIn.changeQuickRedirect, false, 1852, arrayOf<Class<*>>(Activity::class.java, Int::class.java), Void.TYPE)
            return
        } else
            RouterManager.getImRouter().showSelector(activity, requestCode)
    }

    /**
     * The only method that bypasses RouterManager; it goes straight to YdlCommonOut's picker with
     * callback handed over unchanged.
     */
    fun startPicker(activity: AppCompatActivity, openCamera: Boolean, callback: PickerCallback) {
        // openCamera uses the same 1 or 0 Byte encoding as isInitShowHot in expertSearchIntent,
        // paired with Boolean::class.java in the type array.
        if (PatchProxy.isSupport(arrayOf<Any>(activity, if (openCamera) 1.toByte() else 0.toByte(), callback), this, DynamicIn.changeQuickRedirect, false, 1853, arrayOf<Class<*>>(AppCompatActivity::class.java, Boolean::class.java, PickerCallback::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(activity, if (openCamera) 1.toByte() else 0.toByte(), callback), this, DynamicIn.changeQuickRedirect, false, 1853, arrayOf<Class<*>>(AppCompatActivity::class.java, Boolean::class.java, PickerCallback::class.java), Void.TYPE)
            return
        } else
            YdlCommonOut.startPicker(activity, openCamera, callback)
    }

    /**
     * 开始播放课程
     */
    fun startCoursePlayPage(activity: Activity) {
        // The plain path passes the fixed value 1 as the course router's second argument and does
        // nothing when no course router exists.
        if (PatchProxy.isSupport(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1854, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(activity), this, DynamicIn.changeQuickRedirect, false, 1854, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            return
        } else
            RouterManager.getCourseRouter()?.startCoursePlayPage(activity, 1)
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
