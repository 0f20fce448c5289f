/*
 * Retrofit form-POST endpoints for the listener list, the best available coupon, and connecting
 * and cancelling a call, each returning BaseResponse in an Observable. Three of them take a field
 * map built from a param object. coupon instead posts a single holder_param field.
 */
package com.welreno.phonecall.http

import com.welreno.phonecall.response.CallDoctor
import com.welreno.phonecall.response.Connect
import com.welreno.phonecall.response.Coupon
import com.welreno.ydlcommon.http.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PhoneCallApi {
    @FormUrlEncoded
    @POST("listen/list2")
    fun callList(@FieldMap params: Map<String, String>): Observable<BaseResponse<CallDoctor>>

    @FormUrlEncoded
    @POST("pay/max-coupon")
    fun coupon(@Field("holder_param") holderParam: String): Observable<BaseResponse<Coupon>>

    @FormUrlEncoded
    @POST("listen/connect")
    fun connectListen(@FieldMap params: Map<String, String>): Observable<BaseResponse<Connect>>

    /**
     * The body type is Any: callers can check the response status, but they get no typed data
     * back.
     */
    @FormUrlEncoded
    @POST("listen/cancel")
    fun cancelListen(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>
}
