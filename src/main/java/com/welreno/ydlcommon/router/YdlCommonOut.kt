/*
 * Gives other modules one entry point to shared services: toasts through ToastHelper, the
 * Application from YdlCommonApp, launching PayActivity, voice and shake flags kept in
 * YdlDataManager.getLocal(), and global info, keywords and the channel name kept in
 * YdlDataManager.getRam(). It also starts the image picker and holds intent keys, an error code,
 * web addresses and an action string as constants. Every function and computed property first asks
 * PatchProxy whether a Robust patch in changeQuickRedirect supports the call. If so, it returns
 * the patch's result; otherwise it runs its own body, which only delegates.
 */
package com.welreno.ydlcommon.router

import android.app.Activity
import android.app.Application
import android.support.annotation.StringRes
import android.support.v7.app.AppCompatActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.GlobalInfo
import com.welreno.ydlcommon.app.YdlCommonApp
import com.welreno.ydlcommon.data.YdlDataManager
import com.welreno.ydlcommon.imagepicker.PickerCallback
import com.welreno.ydlcommon.imagepicker.YdlImagePicker
import com.welreno.ydlcommon.pay.PayActivity
import com.welreno.ydlcommon.pay.PayParams
import com.welreno.ydlcommon.remind.ToastHelper

object YdlCommonOut {
    /**
     * Empty content is dropped inside ToastHelper, so showToast("") shows nothing.
     */
    fun showToast(content: String) {
        if(PatchProxy.isSupport(arrayOf(content),this,changeQuickRedirect,false,9377, arrayOf(String::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(content),this,changeQuickRedirect,false,9377, arrayOf(String::class.java),Void.TYPE)
        }else{
            ToastHelper.show(content)
        }
    }

    /**
     * The id goes to ToastHelper unchecked, so it must name an existing string resource.
     */
    fun showToast(@StringRes stringId: Int) {
        if(PatchProxy.isSupport(arrayOf(stringId),this,changeQuickRedirect,false,9378, arrayOf(Integer.TYPE),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(stringId),this,changeQuickRedirect,false,9378, arrayOf(Integer.TYPE),Void.TYPE)
        }else{
            ToastHelper.show(stringId)
        }
    }

    /**
     * Returns the same application object that ToastHelper builds its toast from. The patch result
     * is cast, so a patch returning another type throws ClassCastException.
     */
    fun getApp():Application = if(PatchProxy.isSupport(arrayOf(),this,changeQuickRedirect,false,9379, arrayOf(),Application::class.java)){
        PatchProxy.accessDispatch(arrayOf(),this,changeQuickRedirect,false,9379, arrayOf(),Application::class.java) as Application
    }else{
        YdlCommonApp.app
    }

    /**
     * The intent comes from PayActivity.newIntent with payParams. The outcome returns to the
     * activity's onActivityResult under this requestCode.
     */
    fun startPayActivity(activity: Activity, payParams: PayParams, requestCode: Int) {
        if(PatchProxy.isSupport(arrayOf(activity,payParams,requestCode),this,changeQuickRedirect,false,9380, arrayOf(Activity::class.java,PayParams::class.java,Integer.TYPE),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(activity,payParams,requestCode),this,changeQuickRedirect,false,9380, arrayOf(Activity::class.java,PayParams::class.java,Integer.TYPE),Void.TYPE)
        }else{
            activity.startActivityForResult(PayActivity.newIntent(activity, payParams), requestCode)
        }
    }

    const val HOLDER_PARAM = "holder_param"
    const val BUNDLE = "bundle"

    // website
    const val HELP_URL = "https://h5.host.example/ex-help/96"
    /**
     * The order id is appended directly after "orderid=", so YUYDETAIL + "123" yields a query
     * ending in orderid=123.
     */
    const val YUYDETAIL = "https://h5.host.example/booking/order-detail?orderid="
    /**
     * Ends with a slash so an identifier can be appended straight after it as a path segment.
     */
    const val ZJZHUYE = "https://h5.host.example/experts/"
    const val SHAREZJ = "http://m.host.example/experts/"


    // Silenced
    const val SILENCED_CODE = 1000020

    /**
     * Both hosts end with a slash, so relative paths are joined without a leading one. For
     * example, API_HOST + "user" gives a path under v3/user.
     */
    const val API_HOST = "https://api.host.example/v3/"
    const val API_HOST_H5 = "https://h5.host.example/"

    // Action
    const val BIND_PHONE_ACTION = "wxbind"

    /**
     * Read from the getLocal() store on every access rather than cached in this object.
     */
    val isVoice:Boolean
        get() = if(PatchProxy.isSupport(arrayOf(),this,changeQuickRedirect,false,9381, arrayOf(),java.lang.Boolean.TYPE)){
            PatchProxy.accessDispatch(arrayOf(),this,changeQuickRedirect,false,9381, arrayOf(),java.lang.Boolean.TYPE) as Boolean
        }else{
            YdlDataManager.getLocal().isVoice
        }
    /**
     * For the patch check the boolean is carried as a byte, 1 for true and 0 for false, while the
     * type list still names boolean. So putVoice(true) passes 1.
     */
    fun putVoice(voice:Boolean) {
        if(PatchProxy.isSupport(arrayOf(if (voice) 1.toByte() else 0.toByte()),this,changeQuickRedirect,false,9382, arrayOf(java.lang.Boolean.TYPE),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(if (voice) 1.toByte() else 0.toByte()),this,changeQuickRedirect,false,9382, arrayOf(java.lang.Boolean.TYPE),Void.TYPE)
        }else{
            YdlDataManager.getLocal().putVoice(voice)
        }
    }

    /**
     * Like isVoice, this is re-read from the store on every access.
     */
    val isShake:Boolean get()=
        if(PatchProxy.isSupport(arrayOf(),this,changeQuickRedirect,false,9383, arrayOf(),java.lang.Boolean.TYPE)){
            PatchProxy.accessDispatch(arrayOf(),this,changeQuickRedirect,false,9383, arrayOf(),java.lang.Boolean.TYPE) as Boolean
        }else{
            YdlDataManager.getLocal().isShake()
        }

    /**
     * Uses the same 1 or 0 byte encoding as putVoice for the patch arguments.
     */
    fun putShake(shake:Boolean) {
        if(PatchProxy.isSupport(arrayOf(if (shake) 1.toByte() else 0.toByte()),this,changeQuickRedirect,false,9384, arrayOf(java.lang.Boolean.TYPE),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(if (shake) 1.toByte() else 0.toByte()),this,changeQuickRedirect,false,9384, arrayOf(java.lang.Boolean.TYPE),Void.TYPE)
        }else{
            YdlDataManager.getLocal().putShake(shake)
        }
    }

    /**
     * May return null, so callers must handle missing global info.
     */
    fun getGlobalInfo():GlobalInfo? = if(PatchProxy.isSupport(arrayOf(),this,changeQuickRedirect,false,9385, arrayOf(),GlobalInfo::class.java)){
        PatchProxy.accessDispatch(arrayOf(),this,changeQuickRedirect,false,9385, arrayOf(),GlobalInfo::class.java) as GlobalInfo?
    }else{
        YdlDataManager.getRam().getGlobalInfo()
    }

    /**
     * Writes to the same getRam() store that getGlobalInfo and getNewYearKeyWordByContent read
     * from.
     */
    fun setGlobalInfo(globalInfo: GlobalInfo) {
        if(PatchProxy.isSupport(arrayOf(globalInfo),this,changeQuickRedirect,false,9386, arrayOf(GlobalInfo::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(globalInfo),this,changeQuickRedirect,false,9386, arrayOf(GlobalInfo::class.java),Void.TYPE)
        }else{
            YdlDataManager.getRam().setGlobalInfo(globalInfo)
        }
    }


    /**
     * A null value is passed on to the store unchanged.
     */
    fun putNewYearKeyword(key:String,value:GlobalInfo.GlobalData.NewYearKeyword?) {
        if(PatchProxy.isSupport(arrayOf(key,value),this,changeQuickRedirect,false,9387, arrayOf(String::class.java,GlobalInfo.GlobalData.NewYearKeyword::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(key,value),this,changeQuickRedirect,false,9387, arrayOf(String::class.java,GlobalInfo.GlobalData.NewYearKeyword::class.java),Void.TYPE)
        }else{
            YdlDataManager.getRam().putNewYearKeyword(key, value)
        }
    }
    /**
     * Reads from the same getRam() store that putNewYearKeyword writes to.
     */
    fun getNewYearKeyword(key:String): GlobalInfo.GlobalData.NewYearKeyword? =
        if(PatchProxy.isSupport(arrayOf(key),this,changeQuickRedirect,false,9388, arrayOf(String::class.java),GlobalInfo.GlobalData.NewYearKeyword::class.java)){
            PatchProxy.accessDispatch(arrayOf(key),this,changeQuickRedirect,false,9388, arrayOf(String::class.java),GlobalInfo.GlobalData.NewYearKeyword::class.java) as GlobalInfo.GlobalData.NewYearKeyword?
        }else{
            YdlDataManager.getRam().getNewYearKeyword(key)
        }
    /**
     * Returns null without any lookup when no global info is stored or its info is null. Otherwise
     * the match is left to the info object, which receives a null content unchanged.
     */
    fun getNewYearKeyWordByContent(content:String?): GlobalInfo.GlobalData.NewYearKeyword? =
        if(PatchProxy.isSupport(arrayOf(content),this,changeQuickRedirect,false,9389, arrayOf(String::class.java),GlobalInfo.GlobalData.NewYearKeyword::class.java)){
            PatchProxy.accessDispatch(arrayOf(content),this,changeQuickRedirect,false,9389, arrayOf(String::class.java),GlobalInfo.GlobalData.NewYearKeyword::class.java) as GlobalInfo.GlobalData.NewYearKeyword?
        }else{
            YdlDataManager.getRam().getGlobalInfo()?.info?.let {
                it.getNewYearKeyWordByContent(content)
            }
        }


    /**
     * openCamera is carried as a byte, 1 or 0, for the patch check. The picked result is delivered
     * to callback.
     */
    fun startPicker(activity: AppCompatActivity, openCamera: Boolean, callback: PickerCallback) {
        if(PatchProxy.isSupport(arrayOf(activity,if (openCamera) 1.toByte() else 0.toByte(),callback),this,changeQuickRedirect,false,9390, arrayOf(AppCompatActivity::class.java,java.lang.Boolean.TYPE,PickerCallback::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(activity,if (openCamera) 1.toByte() else 0.toByte(),callback),this,changeQuickRedirect,false,9390, arrayOf(AppCompatActivity::class.java,java.lang.Boolean.TYPE,PickerCallback::class.java),Void.TYPE)
        }else{
            YdlImagePicker.startPicker(activity, openCamera, callback)
        }
    }

    /**
     * The cast to a non-null String throws if a patch returns null.
     */
    fun getChannelName():String = if(PatchProxy.isSupport(arrayOf(),this,changeQuickRedirect,false,9391, arrayOf(),String::class.java)){
        PatchProxy.accessDispatch(arrayOf(),this,changeQuickRedirect,false,9391, arrayOf(),String::class.java) as String
    }else{
        YdlDataManager.getRam().getChannelName()
    }
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

}
