/*
 * Turns a created Recharge into a PayStatus stream, paying by WeChat or Alipay as the activity's
 * current selection decides when apply runs.
 */
package com.welreno.ydlcommon.pay

import com.welreno.ydlcommon.data.YdlDataManager
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.params.WXRechargeIdParam
import com.welreno.ydlcommon.http.response.Recharge
import com.welreno.ydlcommon.http.response.WXPay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class PayActivityRechargePayFunction internal constructor(private val activity: PayActivity) : Function<Recharge, Observable<PayStatus>> {
    /**
     * Alipay needs no request: title fills name and description, needPay becomes price, rechargeId
     * becomes orderName.
     */
    override fun apply(recharge: Recharge): Observable<PayStatus> {
        // 0 pays through WeChat, anything else through Alipay
        return when(activity.select){
            // WeChat first fetches pay options for the recharge, then closes the progress dialog
            // on the main thread before paying.
            0-> YdlDataManager.getHttp().wxRecharge(WXRechargeIdParam(recharge.rechargeId)).compose(RxUtils.resultData<WXPay>()).observeOn(AndroidSchedulers.mainThread()).doOnNext { activity.dismissProgressDialog() }.flatMap { pay -> RxPay.wxPay(activity, pay.option) }
            else -> RxPay.aliPay(activity, AliPayBean(activity.payParams.title, activity.payParams.title, activity.payParams.needPay.toString(), recharge.rechargeId, recharge.aliInfo))
        }
    }
}
