/*
 * Shows short toasts through one shared Toast held by a lazily created singleton, so a new message
 * replaces the text of the toast already on screen instead of queuing another one. Callers use the
 * two companion show functions. Each first lets a Robust patch in changeQuickRedirect take the
 * call when PatchProxy reports support for it. Otherwise it fetches the singleton through instance
 * and passes the text or string resource to the matching private show, which builds the toast from
 * YdlCommonApp.app on first use and reuses it afterwards.
 */
package com.welreno.ydlcommon.remind

import android.support.annotation.StringRes
import android.text.TextUtils
import android.widget.Toast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.app.YdlCommonApp

/**
 * 吐司
 */
class ToastHelper private constructor() {

    /**
     * Empty text is ignored, so show("") neither creates nor updates the toast.
     */
    private fun show(text: CharSequence) {
        if(PatchProxy.isSupport(arrayOf(text),this,changeQuickRedirect,false,9375, arrayOf(CharSequence::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(text),this,changeQuickRedirect,false,9375, arrayOf(CharSequence::class.java),Void.TYPE)
        }else{
            if (!TextUtils.isEmpty(text)) {
                // Toast.makeText throws on a thread without a Looper, so both show paths must be
                // reached from the main thread.
                if (toast == null) {
                    toast = Toast.makeText(YdlCommonApp.app, text, Toast.LENGTH_SHORT)
                } else {
                    toast?.setText(text)
                }
                toast?.show()
            }
        }
    }

    /**
     * Unlike the text overload there is no emptiness check, and an unknown resource id makes the
     * resource lookup throw.
     */
    private fun show(@StringRes resId: Int) {
        if(PatchProxy.isSupport(arrayOf(resId),this,changeQuickRedirect,false,9376, arrayOf(Integer.TYPE),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(resId),this,changeQuickRedirect,false,9376, arrayOf(Integer.TYPE),Void.TYPE)
        }else{
            if (toast == null) {
                toast = Toast.makeText(YdlCommonApp.app, resId, Toast.LENGTH_SHORT)
            } else {
                toast?.setText(resId)
            }
            toast?.show()
        }
    }

    private var toast: Toast? = null

    /**
     * Holder is initialized on the first read of Holder.instance, so the singleton is created only
     * when the first toast is requested.
     */
    private object Holder {
        val instance = ToastHelper()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val instance: ToastHelper
            get() =
                if(PatchProxy.isSupport(arrayOf(),this,changeQuickRedirect,false,9372, arrayOf(),ToastHelper::class.java)){
                    PatchProxy.accessDispatch(arrayOf(),this,changeQuickRedirect,false,9372, arrayOf(),ToastHelper::class.java) as ToastHelper
                }else{
                    Holder.instance
                }

        fun show(text: String) {
            if(PatchProxy.isSupport(arrayOf(text),this,changeQuickRedirect,false,9373, arrayOf(String::class.java),Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(text),this,changeQuickRedirect,false,9373, arrayOf(String::class.java),Void.TYPE)
            }else{
                instance.show(text)
            }
        }

        fun show(@StringRes resId: Int) {
            if(PatchProxy.isSupport(arrayOf(resId),this,changeQuickRedirect,false,9374, arrayOf(Integer.TYPE),Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(resId),this,changeQuickRedirect,false,9374, arrayOf(Integer.TYPE),Void.TYPE)
            }else{
                instance.show(resId)
            }
        }

    }


}
