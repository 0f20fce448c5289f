/*
 * Declares the Retrofit service behind the payment, recharge, balance, channel, order,
 * upgrade-check and log requests, all of them form-encoded POSTs. Each method takes one
 * Map<String, String> whose entries @FieldMap sends as body fields. Paths have no leading slash,
 * so they resolve against the base URL of whichever Retrofit instance creates the service. Each
 * response is wrapped in BaseResponse with the payload type named per method, except uc/log, which
 * uses the raw type.
 */
package com.welreno.ydlcommon.http.api;

import com.welreno.ydlcommon.data.MustUP;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.pay.model.OrderDataBean;
import com.welreno.ydlcommon.pay.model.SubmitOrderResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetApiStore {

    @FormUrlEncoded
    @POST("pay/vcount-pay")
    Observable<BaseResponse<Object>> pay(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("pay/to-pay")
    Observable<BaseResponse<PayDate>> wxPay(@FieldMap Map<String, String> map);
    /**
     * Called by ApiRequestUtil.getRecharge despite the different spelling, so renaming it means
     * changing that caller too.
     */
    @FormUrlEncoded
    @POST("pay/get-recharge")
    Observable<BaseResponse<Recharge>> getRechange(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("pay/recharge")
    Observable<BaseResponse<Recharge>> getRechargeId(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("pay/recharge-wx-option")
    Observable<BaseResponse<WxForRechage>> getWxRecharge(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("uc/mybalance")
    Observable<BaseResponse<BalanceData>> getMyBalance(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("user/set-channel-id")
    Observable<BaseResponse<Object>> setChannelId(@FieldMap Map<String, String> map);
    /**
     * Called by ApiRequestUtil.submitOrder under this spelling.
     */
    @FormUrlEncoded
    @POST("order/commit-order")
    Observable<BaseResponse<SubmitOrderResponse>> subnitOrder(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("site/cmd")
    Observable<BaseResponse<MustUP>> appWillUp(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("order/before-order")
    Observable<BaseResponse<OrderDataBean>> downOrderData(@FieldMap Map<String,String> map);
    /**
     * Declared with raw BaseResponse, so the response body gets no typed payload.
     */
    @FormUrlEncoded
    @POST("uc/log")
    Observable<BaseResponse> upLoadLoginStatus(@FieldMap Map<String,String> map);
}
