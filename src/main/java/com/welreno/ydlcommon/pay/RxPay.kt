/*
 * Starts WeChat and Alipay payments and reports each outcome as an Observable of PayStatus. wxPay
 * sends a PayReq and waits for a WXPayEvent on RxBus, so its result comes from a bus event, not
 * from the call itself. aliPay builds and RSA-signs the order string locally, runs PayTask
 * synchronously and maps the returned status. Each emits a success value then completes, or
 * errors.
 */
package com.welreno.ydlcommon.pay

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welreno.ydlcommon.app.YdlCommonApp
import com.welreno.ydlcommon.http.CustomThrowable
import com.welreno.ydlcommon.http.response.WXPay
import com.welreno.ydlcommon.rxbus.RxBus
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import kotlin.text.endsWith

object RxPay {
    /**
     * Key algorithm, signature algorithm and charset used only by sign; the charset turns the
     * order string into the bytes that get signed.
     */
    private var ALGORITHM = "RSA"
    private var SIGN_ALGORITHMS = "SHA1WithRSA"
    private var DEFAULT_CHARSET = "UTF-8"

    /**
     * Nothing is emitted until a WXPayEvent is posted to RxBus; only the first event counts,
     * because the emitter completes after handling it.
     */
    fun wxPay(context: Context, option: WXPay.WXOption): Observable<PayStatus> {
        return Observable.create<PayStatus> { emitter ->
            val msgApi = WXAPIFactory.createWXAPI(context, null)
            // lowest WeChat API level that supports payment
            if (msgApi.wxAppSupportAPI < 570425345) {
                emitter.onError(CustomThrowable("目前您的微信版本过低或未安装微信，需要安装微信才能使用"))
                emitter.onComplete()
            }

            // Listening starts before sendReq, so an event posted for this request is not missed;
            // a successful status is emitted, any other becomes an error.
            RxBus.getInstance().toObservable(WXPayEvent::class.java)
                .map {
                    it.status
                }.subscribe({
                    if (it.success) {
                        emitter.onNext(it)
                    } else {
                        emitter.onError(CustomThrowable(""))
                    }
                    emitter.onComplete()
                }, {
                    emitter.onError(it)
                    emitter.onComplete()
                })

            msgApi.registerApp(getRegisterString())
            val request = PayReq()
            request.appId = option.appid
            request.partnerId = option.partnerid
            request.prepayId = option.prepayid
            // Fixed value; every other field is copied from option as-is, including sign, which is
            // not computed here.
            request.packageValue = "Sign=WXPay"
            request.nonceStr = option.noncestr
            request.timeStamp = option.timestamp
            request.sign = option.sign
            msgApi.sendReq(request)
        }
            .subscribeOn(Schedulers.io())
    }

    /**
     * No scheduler is applied, so signing and payV2 run on the subscriber's thread. Only
     * resultStatus "9000" counts as success; any other status errors with the result's memo.
     */
    fun aliPay(activity: Activity, aliPayBean: AliPayBean): Observable<PayStatus> {
        return Observable.create<PayStatus> { emitter ->
            val alipay = PayTask(activity)
            //生成订单信息及签名
            val orderInfo = getOrderInfo(aliPayBean)
            var sign = sign(orderInfo, aliPayBean.aliInfo.alirsakey)
            // Base64 output can contain '+', '/' and '=', which become %2B, %2F and %3D so they
            // survive inside the '&'-separated payInfo.
            sign = URLEncoder.encode(sign, "UTF-8")
            // Appends &sign="..."&sign_type="RSA" in the same quoted key="value" style that
            // getOrderInfo uses.
            val payInfo = orderInfo + "&sign=\"" + sign + "\"&" + "sign_type=\"RSA\""
            //执行支付
            val result = alipay.payV2(payInfo, true)
            val payResult = PayResult(result)
            if ("9000" == payResult.resultStatus) {
                emitter.onNext(PayStatus(true))
            } else {
                emitter.onError(CustomThrowable(payResult.memo))
            }
            emitter.onComplete()
        }
    }

    /**
     * Suffixes are tested in order; "com.x.welreno_atk4" does not end with "welreno", so it
     * reaches its own branch and yields WX_APP_ID_ATK4. Unmatched packages fall back to
     * WX_APP_ID_MAIN.
     */
    private fun getRegisterString(): String {
        val packageName = YdlCommonApp.app.getPackageName()
        return if (packageName.endsWith("welreno")) {
            "WX_APP_ID_MAIN"
        } else if (packageName.endsWith("welreno_atk_3")) {
            "WX_APP_ID_ATK_3"
        } else if (packageName.endsWith("welreno_atk4")) {
            "WX_APP_ID_ATK4"
        } else if (packageName.endsWith("welreno_atk5")) {
            "WX_APP_ID_ATK5"
        } else if (packageName.endsWith("welreno_atk6")) {
            "WX_APP_ID_ATK6"
        } else if (packageName.endsWith("welreno_atk7")) {
            "WX_APP_ID_ATK7"
        } else if (packageName.endsWith("xinlizixun")) {
            "WX_APP_ID_ALT"
        } else {
            "WX_APP_ID_MAIN"
        }
    }

    /**
     * create the order info. 创建订单信息
     */
    private fun getOrderInfo(aliPayBean: AliPayBean): String {
        // Builds key="value" pairs joined by '&', e.g. partner="P"&seller_id="S"&..., inserting
        // bean values unescaped, followed by fixed fields for service, payment type, charset, a
        // 30m timeout and the return URL.
        return "partner=\"" +
                aliPayBean.aliInfo.alipayPartner +
                "\"" +
                "&seller_id=\"" +
                aliPayBean.aliInfo.alipaySellerEmail +
                "\"" +
                "&out_trade_no=\"" +
                aliPayBean.orderName +
                "\"" +
                "&subject=\"" +
                aliPayBean.name +
                "\"" +
                "&body=\"" +
                aliPayBean.description +
                "\"" +
                "&total_fee=\"" +
                aliPayBean.price +
                "\"" +
                "&notify_url=\"" +
                aliPayBean.aliInfo.alipayNotifyUrl +
                "\"" +
                "&service=\"mobile.securitypay.pay\"" +
                "&payment_type=\"1\"" +
                "&_input_charset=\"utf-8\"" +
                "&it_b_pay=\"30m\"" +
                "&return_url=\"m.alipay.com\""
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    private fun sign(content: String, privateKey: String): String {
        val priPKCS8 = PKCS8EncodedKeySpec(
            Base64.decode(privateKey)
        )
        // Asks for the "BC" provider by name; a missing provider or a key that is not PKCS#8
        // throws here, and create turns that into the Observable's error.
        val keyf = KeyFactory.getInstance(ALGORITHM, "BC")
        val priKey = keyf.generatePrivate(priPKCS8)
        val signature = Signature.getInstance(SIGN_ALGORITHMS)
        signature.initSign(priKey)
        signature.update(content.toByteArray(charset(DEFAULT_CHARSET)))
        val signed = signature.sign()
        return Base64.encode(signed)
    }
}
