/*
 * Declares the Retrofit endpoints for balance, recharge, log upload and payment calls, and each
 * returns an RxJava Observable of BaseResponse around the parsed body. The form-encoded endpoints
 * send their params map as URL-encoded fields, while the log endpoint sends a multipart request
 * built from RequestBody parts. A request is made only when the returned Observable is subscribed.
 */
package com.welreno.ydlcommon.http

import com.welreno.ydlcommon.http.response.Balance
import com.welreno.ydlcommon.http.response.Recharge
import com.welreno.ydlcommon.http.response.WXPay

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

interface YdlCommonApi {
    /**
     * 获取余额接口
     */
    @POST("uc/mybalance")
    @FormUrlEncoded
    fun getBalance(@FieldMap params: Map<String, String>): Observable<BaseResponse<Balance>>

    /**
     * 充值页面接口
     */
    @POST("pay/recharge")
    @FormUrlEncoded
    fun recharge(@FieldMap params: Map<String, String>): Observable<BaseResponse<Recharge>>

    /**
     * 上传Log接口
     */
    @POST("uc/log")
    @Multipart
    fun uploadLog(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Observable<BaseResponse<Any>>

    /**
     * 钱包支付或余额支付接口
     */
    @POST("pay/vcount-pay")
    @FormUrlEncoded
    fun pay(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 阿里支付创建订单
     */
    @POST("pay/get-recharge")
    @FormUrlEncoded
    fun aliPay(@FieldMap params: Map<String, String>): Observable<BaseResponse<Recharge>>

    /**
     * 微信支付创建订单
     */
    @POST("pay/to-pay")
    @FormUrlEncoded
    fun wxPay(@FieldMap params: Map<String, String>): Observable<BaseResponse<WXPay>>

    /**
     * 通过金额购买金币
     */
    @POST("pay/recharge-wx-option")
    @FormUrlEncoded
    fun wxRecharge(@FieldMap params: Map<String, String>): Observable<BaseResponse<WXPay>>


}
