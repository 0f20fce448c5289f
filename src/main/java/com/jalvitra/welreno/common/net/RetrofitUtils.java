/*
 * None of the methods subscribes: each returns an Observable of a BaseResponse, and the caller
 * subscribes and can pass a failure to handleError. The three Command-based methods turn their
 * command into a form map through RxUtils.mapObservable and post it with a Retrofit proxy built
 * from RetrofitProvider. The other methods return what the owning module's HTTP object builds for
 * the typed parameter.
 */
package com.jalvitra.welreno.common.net;

import android.content.Context;

import com.jalvitra.welreno.data.AppDataManager;
import com.jalvitra.welreno.data.ResponseStruct;
import com.welreno.phonecall.PhoneCallDataManager;
import com.welreno.phonecall.param.CallListParam;
import com.welreno.phonecall.response.CallDoctor;
import com.welreno.router.user.UserResponse;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.request.CodeParam;
import com.welreno.user.http.request.LoginParam;
import com.welreno.ydlcommon.data.YdlDataManager;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.RetrofitProvider;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;
import com.welreno.ydlcommon.http.api.Command;
import com.welreno.ydlcommon.http.params.BalanceParam;
import com.welreno.ydlcommon.http.response.Balance;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The older screens' requests, each handed on to the running HTTP layer that makes it (the user,
 * phone-call, app and common modules' interfaces). The three requests no module makes are declared
 * in Api and sent the same way through RetrofitProvider.
 */
public class RetrofitUtils {
    interface Api {
        @FormUrlEncoded
        @POST("listen/buy")
        Observable<BaseResponse<ResponseStruct.SendThxWithMoney>> buyListen(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("listen/mylist")
        Observable<BaseResponse<List<ResponseStruct.MyTellData>>> getMyListenList(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("ask/answer")
        Observable<BaseResponse<Object>> answerWorry(@FieldMap Map<String, String> params);
    }

    /**
     * The proxy is not kept. It is built again for each request, so every request uses whatever
     * Retrofit getRetrofit returns at that moment.
     */
    private static Api api() {
        return RetrofitProvider.INSTANCE.getRetrofit().create(Api.class);
    }

    /**
     * Passes the failure and the context on to YdlRetrofitUtils.handleError unchanged.
     */
    public static void handleError(Context context, Throwable throwable) {
        YdlRetrofitUtils.handleError(context, throwable);
    }

    public static Observable<BaseResponse<ResponseStruct.SendThxWithMoney>> buyListen(Command.BuyListen cmd) {
        // The request is created inside flatMap, so the proxy is built and the POST is made only
        // once mapObservable emits the command's field map. An error raised while mapping reaches
        // the subscriber without any request being sent.
        return RxUtils.mapObservable(cmd).flatMap(map -> api().buyListen(map));
    }

    public static Observable<BaseResponse<List<ResponseStruct.MyTellData>>> getMyListenList(Command.GetMyListenList cmd) {
        return RxUtils.mapObservable(cmd).flatMap(map -> api().getMyListenList(map));
    }

    public static Observable<BaseResponse<Object>> answerWorry(Command.AnswerWorry cmd) {
        return RxUtils.mapObservable(cmd).flatMap(map -> api().answerWorry(map));
    }

    /**
     * From here down, each method only returns the Observable that the module's HTTP object
     * builds, and the parameter object is passed on as it is.
     */
    public static Observable<BaseResponse<Balance>> getMyBalance(BalanceParam param) {
        return YdlDataManager.INSTANCE.getHttp().getBalance(param);
    }

    public static Observable<BaseResponse<CallDoctor>> newCallList(CallListParam param) {
        return PhoneCallDataManager.INSTANCE.getHttp().callList(param);
    }

    public static Observable<BaseResponse<ResponseStruct.CouponCode>> fetchCouponCode() {
        return AppDataManager.INSTANCE.getHttp().fetchCouponCode();
    }

    /**
     * Both user calls go through the single UserHttpImpl instance held by its companion.
     */
    public static Observable<BaseResponse<Object>> getCode(CodeParam param) {
        return UserHttpImpl.Companion.getInstance().code(param);
    }

    public static Observable<BaseResponse<UserResponse>> login(LoginParam param) {
        return UserHttpImpl.Companion.getInstance().login(param);
    }
}
