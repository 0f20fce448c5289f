/*
 * Builds Intents that open the app's screens, supplies a web view click listener, and posts
 * app-wide events on the default EventBus, all on behalf of the IAppRouter interface. Every method
 * first asks Robust's PatchProxy whether a patch registered through the shared changeQuickRedirect
 * field takes over that method. If it does, the call and its result go through
 * PatchProxy.accessDispatch; otherwise the built-in body runs. Each method passes its own number,
 * the same in both PatchProxy calls, along with its argument values, their classes and its return
 * type.
 */
package com.jalvitra.welreno.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jalvitra.welreno.MainActivity
import com.jalvitra.welreno.h5.WVClickAbstractListener
import com.jalvitra.welreno.mine.FeedBackActivity
import com.jalvitra.welreno.mine.PersonalInfoActivity
import com.jalvitra.welreno.mine.RechargeActivity
import com.jalvitra.welreno.redpacket.MyRedPacketActivity
import com.jalvitra.welreno.redpacket.ReceiveRedPacketActivity
import com.jalvitra.welreno.redpacket.SendRedPacketActivity
import com.jalvitra.welreno.splash.SplashActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.router.app.IAppRouter
import com.welreno.router.app.ReceiveRedPacketParam
import com.welreno.ydlcommon.event.AccountChangeEvent
import com.welreno.ydlcommon.event.UpdateTabUnreadNumEvent
import com.welreno.ydlcommon.h5.WebViewClientClickListener
import de.greenrobot.event.EventBus

/**
 * Holds no instance state: every method reads only its arguments and the companion's
 * changeQuickRedirect.
 */
class AppRouterImpl : IAppRouter {


    override fun ImLoginStatusChange(event: AccountChangeEvent) {
        // isSupport receives the argument values, their declared classes and the return type, so
        // these arrays must be kept in step with the method's signature whenever it changes.
        if (PatchProxy.isSupport(arrayOf<Any>(event), this, changeQuickRedirect, false, 888, arrayOf<Class<*>>(AccountChangeEvent::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(event), this, changeQuickRedirect, false, 888, arrayOf<Class<*>>(AccountChangeEvent::class.java), Void.TYPE);
        } else {
            // The incoming event is used only for the patch check; the built-in path posts a newly
            // built AccountChangeEvent(1) to subscribers of the default bus.
            EventBus.getDefault().post(AccountChangeEvent(1))
        }
    }

    override fun wvClickAbstractListener(activity: Activity): WebViewClientClickListener {
        // When patched, the dispatched result is cast to WebViewClientClickListener; otherwise a
        // WVClickAbstractListener tied to the given activity is returned.
        return if (PatchProxy.isSupport(arrayOf<Any>(activity), this, changeQuickRedirect, false, 899, arrayOf<Class<*>>(Activity::class.java), WebViewClientClickListener::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(activity), this, changeQuickRedirect, false, 899, arrayOf<Class<*>>(Activity::class.java), WebViewClientClickListener::class.java) as WebViewClientClickListener else WVClickAbstractListener(activity)
    }

    override fun mainIntent(activity: Activity): Intent {
        // Builds a plain explicit Intent for MainActivity with no extras, unlike the overload
        // below, which delegates to MainActivity.newIntent.
        return if (PatchProxy.isSupport(arrayOf<Any>(activity), this, changeQuickRedirect, false, 889, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(activity), this, changeQuickRedirect, false, 889, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent else Intent(activity, MainActivity::class.java)
    }

    override fun mainIntent(context: Context, selectTab: Int, animation: Boolean): Intent {
        // The Boolean goes into the argument array as a Byte, 1 for true and 0 for false, while
        // the class array still lists Boolean. For example, selectTab=2 with animation=true gives
        // the arguments (context, 2, 1).
        return if (PatchProxy.isSupport(arrayOf<Any>(context, selectTab, if (animation) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 890, arrayOf<Class<*>>(Context::class.java, Int::class.java, Boolean::class.java), Intent::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(context, selectTab, if (animation) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 890, arrayOf<Class<*>>(Context::class.java, Int::class.java, Boolean::class.java), Intent::class.java) as Intent else MainActivity.newIntent(context, selectTab, animation)
    }

    override fun myRedPockIntent(activity: Activity): Intent {
        return if (PatchProxy.isSupport(arrayOf<Any>(activity), this, changeQuickRedirect, false, 891, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(activity), this, changeQuickRedirect, false, 891, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent else Intent(activity, MyRedPacketActivity::class.java)
    }

    override fun receiverRedPacketIntent(activity: Activity, param: ReceiveRedPacketParam): Intent {
        // Both the activity and the param object are passed to the patch check; the default path
        // leaves building the Intent and its extras to ReceiveRedPacketActivity.newIntent.
        return if (PatchProxy.isSupport(arrayOf<Any>(activity, param), this, changeQuickRedirect, false, 892, arrayOf<Class<*>>(Activity::class.java, ReceiveRedPacketParam::class.java), Intent::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(activity, param), this, changeQuickRedirect, false, 892, arrayOf<Class<*>>(Activity::class.java, ReceiveRedPacketParam::class.java), Intent::class.java) as Intent else ReceiveRedPacketActivity.newIntent(activity, param)
    }

    override fun personalInfoIntent(activity: Activity): Intent {
        // This method and the recharge, splash and feedback methods follow one pattern and differ
        // only in their number and in the activity factory they call.
        return if (PatchProxy.isSupport(arrayOf<Any>(activity), this, changeQuickRedirect, false, 893, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(activity), this, changeQuickRedirect, false, 893, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent else PersonalInfoActivity.newIntent(activity)
    }

    override fun rechargeIntent(activity: Activity): Intent {
        return if (PatchProxy.isSupport(arrayOf<Any>(activity), this, changeQuickRedirect, false, 894, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(activity), this, changeQuickRedirect, false, 894, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent else RechargeActivity.newIntent(activity)
    }

    override fun splashIntent(activity: Activity): Intent {
        return if (PatchProxy.isSupport(arrayOf<Any>(activity), this, changeQuickRedirect, false, 895, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(activity), this, changeQuickRedirect, false, 895, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent else SplashActivity.newIntent(activity)
    }

    override fun cleanUnReadnum() {
        // With no parameters, both arrays are empty, and the return type Void.TYPE tells the
        // dispatch that no result is expected.
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 896, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 896, arrayOf<Class<*>>(), Void.TYPE);
        } else {
            // Posts an UpdateTabUnreadNumEvent that carries no data; how unread counts change is
            // decided by whichever subscribers handle it.
            EventBus.getDefault().post(UpdateTabUnreadNumEvent())
        }
    }

    override fun feedBackIntent(activity: Activity): Intent {
        return if (PatchProxy.isSupport(arrayOf<Any>(activity), this, changeQuickRedirect, false, 897, arrayOf<Class<*>>(Activity::class.java), Intent::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(activity), this, changeQuickRedirect, false, 897, arrayOf<Class<*>>(Activity::class.java), Intent::class.java) as Intent else FeedBackActivity.newIntent(activity)
    }

    override fun sendRedPacketIntent(activity: Activity, toUid: String): Intent {
        // toUid is passed as a String argument both to the patch check and to
        // SendRedPacketActivity.newIntent.
        return if (PatchProxy.isSupport(arrayOf<Any>(activity, toUid), this, changeQuickRedirect, false, 898, arrayOf<Class<*>>(Activity::class.java, String::class.java), Intent::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(activity, toUid), this, changeQuickRedirect, false, 898, arrayOf<Class<*>>(Activity::class.java, String::class.java), Intent::class.java) as Intent else SendRedPacketActivity.newIntent(activity, toUid)
    }

    companion object {
        /**
         * In a companion object, JvmField makes this a static field on AppRouterImpl that Java
         * code can assign directly. While it is null, PatchProxy reports no patch, so every method
         * runs its built-in body.
         */
        @JvmField
         var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
