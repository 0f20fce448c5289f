/*
 * Handles a web page's request to listen in on a phone call: it logs an analytics event, clears
 * any open progress dialog, then asks the phone-call service to connect using the id from the
 * page's parameters. The request shows a progress dialog once subscribed and delivers its result
 * on the main thread. Success goes to YdlCommonRouteImplListenConnectConsumer with this listener,
 * while failure hides the dialog and shows the error message as a toast.
 */
package com.jalvitra.welreno.router

import android.app.Activity

import com.jalvitra.welreno.h5.WVClickAbstractListener
import com.welreno.phonecall.PhoneCallDataManager
import com.welreno.phonecall.param.ConnectParam
import com.welreno.ydlcommon.h5.H5JsBean
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.h5.TellData
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.remind.ToastHelper
import com.welreno.ydlcommon.utils.UMEventUtils

import io.reactivex.android.schedulers.AndroidSchedulers

class YdlCommonRouteImplListenTelWebListener(val activity: NewH5Activity, val tellData: TellData, context: Activity) : WVClickAbstractListener(context) {
    override fun listenTel(jsData: H5JsBean.H5JsCmd.Params?) {
        UMEventUtils.um_listening(mContext)
        activity.dismissProgressDialog()
        // With null parameters no request is made, so no progress dialog is shown.
        if (jsData != null) {
            PhoneCallDataManager.http.connectListen(ConnectParam(jsData.id))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { activity.showProgressDialog("") }
                    .subscribe(YdlCommonRouteImplListenConnectConsumer(this), object : ThrowableConsumer() {
                        override fun accept(msg: String) {
                            activity.dismissProgressDialog()
                            ToastHelper.show(msg)
                        }
                    })
        }
    }
}
