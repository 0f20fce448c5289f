/*
 * Wraps calls to YdlCommonApi, a Retrofit interface, as RxJava Observables behind one shared
 * YdlCommonHttpImpl instance. Every method builds its request data inside the Observable chain and
 * hands it to the matching api call through flatMap, so no request is sent until the returned
 * Observable is subscribed. uploadLog assembles a multipart map by hand, adding device, app and
 * user fields. The payment and balance methods pass their param through RxUtils.mapObservable and
 * forward whatever it emits.
 */
package com.welreno.ydlcommon.http

import android.content.Context
import com.welreno.common.tools.RxAppTool
import com.welreno.common.tools.RxDeviceTool
import com.welreno.ydlcommon.http.params.BalanceParam
import com.welreno.ydlcommon.http.params.BalancePayParam
import com.welreno.ydlcommon.http.params.PayParam
import com.welreno.ydlcommon.http.params.RechargeParam
import com.welreno.ydlcommon.http.params.WXRechargeIdParam
import com.welreno.ydlcommon.http.response.Balance
import com.welreno.ydlcommon.http.response.Recharge
import com.welreno.ydlcommon.http.response.WXPay
import com.welreno.ydlcommon.app.YdlCommonApp
import com.welreno.ydlcommon.router.YdlCommonOut
import com.welreno.ydlcommon.router.YdlCommonRouterManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

class YdlCommonHttpImpl private constructor() : YdlCommonHttp {

    companion object {
        /**
         * Each read returns the same object, built when Holder is first touched; the private
         * constructor keeps other code from making more.
         */
        val instance: YdlCommonHttpImpl
            get() = Holder.INSTANCE
    }

    /**
     * The Retrofit service is built on first use, not when the singleton is made; Kotlin's default
     * lazy lets only one thread create it.
     */
    private val api: YdlCommonApi by lazy {
        RetrofitProvider.getRetrofit().create(YdlCommonApi::class.java)
    }

    override fun uploadLog(param: LogParam): Observable<BaseResponse<Any>> {
        // subscribeOn(Schedulers.io()) moves the map below, with its device and app lookups, off
        // the subscribing thread; the param first goes through RxUtils.netCheck.
        return Observable.just(param).compose(RxUtils.netCheck<LogParam>()).subscribeOn(Schedulers.io()).map<HashMap<String, RequestBody>> { param ->
            val requestParamMap = HashMap<String, RequestBody>()
            // Every text field is sent as its own text/plain part of the multipart body.
            val mediaType = MediaType.parse("text/plain")
            requestParamMap["apiurl"] = RequestBody.create(mediaType, param.getApiurl())
            requestParamMap["os_type"] = RequestBody.create(mediaType, param.getOs_type().toString() + "")
            requestParamMap["errorCode"] = RequestBody.create(mediaType, param.getErrorCode().toString() + "")
            requestParamMap["errorMsg"] = RequestBody.create(mediaType, param.getErrorMsg())
            requestParamMap["ffrom"] = RequestBody.create(mediaType, YdlCommonOut.getChannelName())
            requestParamMap["isFromApp"] = RequestBody.create(mediaType, "1")
            // Joins brand and model, SDK version name and app version name with commas into one
            // value.
            requestParamMap["osBuild"] = RequestBody.create(mediaType, RxDeviceTool.getBuildBrandModel() + "," + RxDeviceTool.getSDKVersionName() + "," + RxAppTool.getAppVersionName(YdlCommonApp.getApp() as Context))
            // The value is in seconds, not milliseconds: 1700000000123 ms gives "1700000000".
            requestParamMap["ts"] = RequestBody.create(mediaType, (System.currentTimeMillis() / 1000).toString() + "")
            requestParamMap["version"] = RequestBody.create(mediaType, RxAppTool.getAppVersionName(YdlCommonApp.getApp() as Context))
            val ydlUserInfo = YdlCommonRouterManager.getYdlCommonRoute().getUserInfo()
            // Without user info the upload still goes out, just without uid and accessToken parts.
            if (ydlUserInfo != null) {
                requestParamMap["uid"] = RequestBody.create(mediaType, ydlUserInfo.userId)
                requestParamMap["accessToken"] = RequestBody.create(mediaType, ydlUserInfo.token)
            }
            // The file body is typed multipart/form-data; its part name is set below.
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), param.getFile())
            // the part name also carries the file name of the multipart upload
            requestParamMap["uploadlog\"; filename=\"" + param.getFile().getName()] = requestFile
            requestParamMap
        }.flatMap<BaseResponse<Any>> { map ->
            api.uploadLog(map)
        }
    }

    override fun wxRecharge(param: WXRechargeIdParam): Observable<BaseResponse<WXPay>> {
        // The payment and balance methods all share this shape, differing only in param type, api
        // call and response type.
        return RxUtils.mapObservable<WXRechargeIdParam>(param).flatMap { map ->
            api.wxRecharge(map)
        }
    }

    override fun getBalance(param: BalanceParam): Observable<BaseResponse<Balance>> {
        return RxUtils.mapObservable<BalanceParam>(param).flatMap { map ->
            api.getBalance(map)
        }
    }

    override fun recharge(param: RechargeParam): Observable<BaseResponse<Recharge>> {
        return RxUtils.mapObservable<RechargeParam>(param).flatMap { map ->
            api.recharge(map)
        }
    }

    override fun pay(param: BalancePayParam): Observable<BaseResponse<Any>> {
        return RxUtils.mapObservable<BalancePayParam>(param).flatMap { map ->
            api.pay(map)
        }
    }

    override fun wxPay(param: PayParam.WxPayParam): Observable<BaseResponse<WXPay>> {
        return RxUtils.mapObservable<PayParam.WxPayParam>(param).flatMap { map ->
            api.wxPay(map)
        }
    }

    override fun aliPay(param: PayParam.AliPayParam): Observable<BaseResponse<Recharge>> {
        return RxUtils.mapObservable<PayParam.AliPayParam>(param).flatMap { map ->
            api.aliPay(map)
        }
    }

    /**
     * Holding the instance in a nested object defers its creation until instance is first read.
     */
    private object Holder {
        internal val INSTANCE = YdlCommonHttpImpl()
    }
}
