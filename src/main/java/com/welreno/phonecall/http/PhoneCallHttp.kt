/*
 * Typed request surface for the phone-call feature. The three calls take param objects, while
 * coupon is a property that needs no input. In PhoneCallHttpImpl, each read of coupon builds a new
 * request Observable.
 */
package com.welreno.phonecall.http

import com.welreno.phonecall.param.CallListParam
import com.welreno.phonecall.param.CancelParam
import com.welreno.phonecall.param.ConnectParam
import com.welreno.phonecall.response.CallDoctor
import com.welreno.phonecall.response.Connect
import com.welreno.phonecall.response.Coupon
import com.welreno.ydlcommon.http.BaseResponse

import io.reactivex.Observable

interface PhoneCallHttp {
    /**
     * 倾听者列表及分类
     */
    fun callList(param: CallListParam): Observable<BaseResponse<CallDoctor>>

    /**
     * 可用的最大红包
     */
    val coupon: Observable<BaseResponse<Coupon>>

    /**
     * 连接倾听者
     */
    fun connectListen(param: ConnectParam): Observable<BaseResponse<Connect>>

    /**
     * 挂断
     */
    fun cancelListen(param: CancelParam): Observable<BaseResponse<Any>>
}
