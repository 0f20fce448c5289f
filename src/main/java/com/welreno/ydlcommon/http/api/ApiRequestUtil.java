/*
 * Wraps the payment, recharge, order, upgrade-check and login-status calls so that each one takes
 * a single Command object and returns an RxJava Observable of the parsed BaseResponse. Every
 * method follows the same three steps. YdlRetrofitUtils.getPostList turns the command into a list
 * of FormatText. getMaps turns that list into the string map that NetApiStore's form-encoded
 * methods expect. A NetApiStore implementation is then created from the Retrofit instance that
 * getRxRetrofit returns. No state is kept here, so the base URL and converters all come from
 * YdlRetrofitUtils.
 */
package com.welreno.ydlcommon.http.api;

import com.welreno.ydlcommon.data.MustUP;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.FormatText;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;
import com.welreno.ydlcommon.pay.model.OrderDataBean;
import com.welreno.ydlcommon.pay.model.SubmitOrderResponse;

import io.reactivex.Observable;

import java.util.List;

public class ApiRequestUtil {
    public static Observable<BaseResponse<Object>> pay(Command.Pay request){
        // The list-to-map conversion has to come first because every NetApiStore method accepts
        // only a Map<String, String>. Retrofit.create builds a new service proxy on each call
        // here, not once per class.
        List<FormatText>list= YdlRetrofitUtils.getPostList(request);
        return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).pay(YdlRetrofitUtils.getMaps(list));
    }
    public static Observable<BaseResponse<PayDate>> wxPay(Command.WXPay request){
        List<FormatText>list= YdlRetrofitUtils.getPostList(request);
        return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).wxPay(YdlRetrofitUtils.getMaps(list));
    }
    /**
     * Delegates to NetApiStore.getRechange, which posts to pay/get-recharge. The command always
     * carries type aliapp.
     */
    public static Observable<BaseResponse<Recharge>> getRecharge(Command.GetRecharge request){
        List<FormatText>list= YdlRetrofitUtils.getPostList(request);
        return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).getRechange(YdlRetrofitUtils.getMaps(list));
    }
    public static Observable<BaseResponse<Recharge>> getRechargeId(Command.GetRechargeId request){
        List<FormatText>list= YdlRetrofitUtils.getPostList(request);
        return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).getRechargeId(YdlRetrofitUtils.getMaps(list));
    }
    public static Observable<BaseResponse<WxForRechage>> getWxRecharge(Command.GetWxRecharge request){
        List<FormatText>list= YdlRetrofitUtils.getPostList(request);
        return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).getWxRecharge(YdlRetrofitUtils.getMaps(list));
    }

    /**
     * Delegates to NetApiStore.subnitOrder, which posts to order/commit-order.
     */
    public static Observable<BaseResponse<SubmitOrderResponse>> submitOrder(Command.SubmitOrder request){
        List<FormatText>list= YdlRetrofitUtils.getPostList(request);
        return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).subnitOrder(YdlRetrofitUtils.getMaps(list));
    }

    public static Observable<BaseResponse<MustUP>> appWillUp(Command.APPWillUp request){
        List<FormatText>list= YdlRetrofitUtils.getPostList(request);
        return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).appWillUp(YdlRetrofitUtils.getMaps(list));
    }

    public static Observable<BaseResponse<OrderDataBean>> downOrderData(Command.DownOrderData request){
        List<FormatText>list = YdlRetrofitUtils.getPostList(request);
        return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).downOrderData(YdlRetrofitUtils.getMaps(list));
    }

    /**
     * Returns the raw BaseResponse with no type argument, matching NetApiStore.upLoadLoginStatus,
     * so callers get no typed payload.
     */
    public static Observable<BaseResponse> upLoadLoginStatus(Command.upLoadLoginStatus request){
        List<FormatText>list = YdlRetrofitUtils.getPostList(request);
        return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).upLoadLoginStatus(YdlRetrofitUtils.getMaps(list));
    }

}
