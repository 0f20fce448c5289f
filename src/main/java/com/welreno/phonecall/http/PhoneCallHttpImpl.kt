/*
 * Lazily created singleton implementing PhoneCallHttp over a Retrofit PhoneCallApi proxy. The
 * param-based calls turn their param into fields through RxUtils.mapObservable and flatMap into
 * the request. coupon calls the API directly with a constant holder_param and applies
 * RxUtils.netCheck and an io-thread subscription itself.
 */
package com.welreno.phonecall.http

import com.welreno.phonecall.param.CallListParam
import com.welreno.phonecall.param.CancelParam
import com.welreno.phonecall.param.ConnectParam
import com.welreno.phonecall.response.CallDoctor
import com.welreno.phonecall.response.Connect
import com.welreno.phonecall.response.Coupon
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.RetrofitProvider
import com.welreno.ydlcommon.http.RxUtils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class PhoneCallHttpImpl private constructor() : PhoneCallHttp {

    /**
     * The instance is created once, under the JVM's class-initialization lock, the first time
     * getInstance reads it.
     */
    private object HolderInstance {
        val INSTANCE = PhoneCallHttpImpl()
    }

    companion object {
        fun getInstance(): PhoneCallHttpImpl = HolderInstance.INSTANCE
    }

    private val api: PhoneCallApi by lazy { RetrofitProvider.retrofit.create(PhoneCallApi::class.java) }

    override fun callList(param: CallListParam): Observable<BaseResponse<CallDoctor>> {
        return RxUtils.mapObservable(param).flatMap { map -> api.callList(map) }
    }

    /**
     * A getter, not a stored value. Every read builds a new Observable, and subscribing to it
     * sends a request on the io scheduler after netCheck is applied.
     */
    override val coupon: Observable<BaseResponse<Coupon>>
        get() = api.coupon("").compose(RxUtils.netCheck()).subscribeOn(Schedulers.io())

    override fun connectListen(param: ConnectParam): Observable<BaseResponse<Connect>> {
        return RxUtils.mapObservable(param).flatMap { map -> api.connectListen(map) }
    }

    override fun cancelListen(param: CancelParam): Observable<BaseResponse<Any>> {
        return RxUtils.mapObservable(param).flatMap { map -> api.cancelListen(map) }
    }
}
