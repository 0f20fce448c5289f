package com.welreno.ydlcommon.http

import com.welreno.ydlcommon.base.BaseHttp
import com.welreno.ydlcommon.http.params.BalanceParam
import com.welreno.ydlcommon.http.params.BalancePayParam
import com.welreno.ydlcommon.http.params.PayParam
import com.welreno.ydlcommon.http.params.RechargeParam
import com.welreno.ydlcommon.http.params.WXRechargeIdParam
import com.welreno.ydlcommon.http.response.Balance
import com.welreno.ydlcommon.http.response.Recharge
import com.welreno.ydlcommon.http.response.WXPay

import io.reactivex.Observable

/**
 * 公用功能
 */
interface YdlCommonHttp : BaseHttp {
    /**
     * 充值页面接口
     */
    fun recharge(param: RechargeParam): Observable<BaseResponse<Recharge>>

    /**
     * 获取余额接口
     */
    fun getBalance(param: BalanceParam): Observable<BaseResponse<Balance>>

    /**
     * 上传Log接口
     */
    fun uploadLog(param: LogParam): Observable<BaseResponse<Any>>

    /**
     * 钱包支付或余额支付接口
     */
    fun pay(param: BalancePayParam): Observable<BaseResponse<Any>>


    /**
     * 阿里支付创建订单
     */
    fun aliPay(param: PayParam.AliPayParam): Observable<BaseResponse<Recharge>>

    /**
     * 微信支付创建订单
     */
    fun wxPay(param: PayParam.WxPayParam): Observable<BaseResponse<WXPay>>

    /**
     * 通过金额购买金币
     */
    fun wxRecharge(param: WXRechargeIdParam): Observable<BaseResponse<WXPay>>

}
