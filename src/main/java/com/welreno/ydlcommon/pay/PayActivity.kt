/*
 * Builds the pay screen from the PayParams extra, then sends a tap on the pay button to one of
 * three flows: recharge, balance payment, or a WeChat or Alipay app payment. The balance request
 * started at setup fills balance, which both setBalance's layout choice and onPayClick's routing
 * read; until it answers, balance stays 0. select, set by selectPayType, picks the channel that
 * appPay uses. Every request goes into disposables with a progress dialog that doFinally
 * dismisses, and onPayStatus closes the screen only on success.
 */
package com.welreno.ydlcommon.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welreno.ydlcommon.R
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.data.YdlDataManager
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.params.BalanceParam
import com.welreno.ydlcommon.http.params.BalancePayParam
import com.welreno.ydlcommon.http.params.PayParam
import com.welreno.ydlcommon.http.response.Recharge
import com.welreno.ydlcommon.http.response.WXPay
import com.welreno.ydlcommon.remind.ToastHelper
import com.welreno.ydlcommon.router.YdlCommonOut
import com.welreno.ydlcommon.view.JumpTextView
import com.welreno.ydlcommon.view.RoundCornerButton
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The pay screen (YdlCommonOut.startPayActivity): a recharge goes through WeChat or Alipay; a
 * payment is taken from the balance when it covers the price, else through the chosen channel.
 * A finished payment answers RESULT_OK; a payment that did not go through leaves the result
 * cancelled and the screen open.
 */
class PayActivity : BaseActivity() {
    companion object {
        private const val PAY_PARAMS = "pay_params"

        @JvmStatic
        fun newIntent(activity: Activity, payParams: PayParams): Intent =
                Intent(activity, PayActivity::class.java).putExtra(PAY_PARAMS, payParams)
    }

    /** The channel: 0 WeChat, 1 Alipay. */
    var select = 0
    /**
     * Set first thing in initDataAndEvent; every other method reads it, so none may run before
     * that.
     */
    lateinit var payParams: PayParams
    /**
     * Last balance from getBalance; it stays 0 for a recharge or until the request answers, and
     * onPayClick compares it with needPay.
     */
    private var balance = 0f
    private val disposables = CompositeDisposable()

    override fun layoutResId() = R.layout.activity_pay

    override fun initDataAndEvent() {
        // A missing extra yields a default PayParams instead of a crash, so the screen still
        // opens.
        payParams = intent.getParcelableExtra(PAY_PARAMS) ?: PayParams()
        YdlCommonOut.getGlobalInfo()?.info?.pay_notice?.let {
            findViewById<TextView>(R.id.tv_hint_title).text = it.title
            // The notice content carries HTML line breaks; each "<br>" becomes a newline for the
            // plain TextView.
            findViewById<TextView>(R.id.tv_hint_content).text = it.content?.replace("<br>", "\n")
        }
        // Channels whose name starts with "ATK" hide the WeChat row and preselect Alipay (select
        // 1); every other channel starts on WeChat.
        if (YdlCommonOut.getChannelName().startsWith("ATK")) {
            findViewById<View>(R.id.ll_wechat).visibility = View.GONE
            selectPayType(1)
        } else {
            selectPayType(0)
        }
        findViewById<View>(R.id.ll_wechat).setOnClickListener { selectPayType(0) }
        findViewById<View>(R.id.ll_alipay).setOnClickListener { selectPayType(1) }
        findViewById<RoundCornerButton>(R.id.rcb_pay).setOnClickListener { onPayClick() }
        jtv(R.id.jtv_type).setRightText(payParams.title)
        // needPay is shown with two decimals, so 12.5 shows as "12.50".
        jtv(R.id.jtv_pay_money).setRightText(String.format("%.2f", payParams.needPay))
        // A recharge never uses the balance: only the channel list shows and no balance is
        // fetched.
        if (payParams.type == PayParams.RECHARGE) {
            show(can = false, should = false, channel = true, button = payParams.btnPayText)
        } else {
            showProgressDialog("")
            // For a payment the balance is fetched first; a balance string that does not parse as
            // a number counts as 0, which gives the channel-only layout.
            disposables.add(YdlDataManager.getHttp().getBalance(BalanceParam(1))
                    .compose(RxUtils.resultData())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { dismissProgressDialog() }
                    .subscribe({ setBalance(it.balance.toFloatOrNull() ?: 0f) }, PayActivityBalanceLoadErrorConsumer()))
        }
    }

    private fun jtv(id: Int) = findViewById<JumpTextView>(id)

    /**
     * Toggles the available-balance row, the remaining-amount row and the channel list, and sets
     * the button's text.
     */
    private fun show(can: Boolean, should: Boolean, channel: Boolean, button: String) {
        findViewById<LinearLayout>(R.id.ll_can_use_money).visibility = if (can) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_should_pay).visibility = if (should) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_select_pay).visibility = if (channel) View.VISIBLE else View.GONE
        findViewById<RoundCornerButton>(R.id.rcb_pay).text = button
    }

    /** No balance: all through the channel; enough: from the balance; some: the rest through the channel. */
    private fun setBalance(balance: Float) {
        this.balance = balance
        jtv(R.id.jtv_can_use_money).setRightText(String.format("%.2f", balance))
        // The remaining amount is needPay minus balance; with needPay 30 and balance 12.5 it shows
        // "17.50".
        jtv(R.id.jtv_should_pay).setRightText(String.format("%.2f", payParams.needPay - balance))
        // With needPay 30: balance 0 shows only the channel list; balance 40 shows the balance
        // row, hides the channels and uses btnPayText; balance 12.5 shows both rows and the
        // channels.
        when {
            balance <= 0f -> show(can = false, should = false, channel = true, button = "支付")
            balance >= payParams.needPay -> show(can = true, should = false, channel = false, button = payParams.btnPayText)
            else -> show(can = true, should = true, channel = true, button = "支付")
        }
    }

    /**
     * Stores the channel for appPay and gives the chosen row's icon ok_h and the other ok_n.
     */
    private fun selectPayType(select: Int) {
        this.select = select
        findViewById<ImageView>(R.id.iv_wechat).setImageResource(if (select == 0) R.drawable.ok_h else R.drawable.ok_n)
        findViewById<ImageView>(R.id.iv_alipay).setImageResource(if (select == 1) R.drawable.ok_h else R.drawable.ok_n)
    }

    /**
     * The type is checked before the balance: a recharge always goes to recharge(); otherwise a
     * balance at or above needPay pays from it, and anything less goes through the selected
     * channel.
     */
    private fun onPayClick() {
        when {
            payParams.type == PayParams.RECHARGE -> recharge()
            balance >= payParams.needPay -> balancePay()
            else -> appPay()
        }
    }

    /** Pays the recharge order the screen was handed (payId); Alipay signs with the global info's merchant data. */
    private fun recharge() {
        // When the global info is missing, each Alipay merchant field becomes an empty string, so
        // the AliInfo is still built.
        val info = YdlCommonOut.getGlobalInfo()?.info
        showProgressDialog("")
        // PayActivityRechargePayFunction maps the Recharge (payId plus merchant data) to the
        // PayStatus that onPayStatus receives.
        disposables.add(Observable.just(Recharge(payParams.payId, AliInfo(info?.alipayPartner.orEmpty(), info?.alipayKey.orEmpty(),
                info?.alipaySellerEmail.orEmpty(), info?.alipayNotifyUrl.orEmpty(), info?.alirsakey.orEmpty())))
                .subscribeOn(Schedulers.io())
                .flatMap(PayActivityRechargePayFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissProgressDialog() }
                .subscribe({ onPayStatus(it) }, PayActivityRechargeErrorConsumer()))
    }

    private fun balancePay() {
        showProgressDialog("")
        // The response body is ignored; any successful response counts as paid.
        disposables.add(YdlDataManager.getHttp().pay(BalancePayParam(payParams.payId))
                .compose(RxUtils.resultData<Any>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissProgressDialog() }
                .subscribe({ onPayStatus(PayStatus(true)) }, PayActivityBalancePayErrorConsumer()))
    }

    private fun appPay() {
        showProgressDialog("")
        // WeChat hands the server's option to RxPay.wxPay on the main thread. Alipay passes the
        // title twice, needPay as a string, and the returned rechargeId and aliInfo to
        // RxPay.aliPay.
        val status = if (select == 0) {
            YdlDataManager.getHttp().wxPay(PayParam.WxPayParam(payParams.payId))
                    .compose(RxUtils.resultData<WXPay>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { RxPay.wxPay(this, it.option) }
        } else {
            YdlDataManager.getHttp().aliPay(PayParam.AliPayParam(payParams.payId))
                    .compose(RxUtils.resultData<Recharge>())
                    .subscribeOn(Schedulers.io())
                    .flatMap { RxPay.aliPay(this, AliPayBean(payParams.title, payParams.title, payParams.needPay.toString(), it.rechargeId, it.aliInfo)) }
        }
        // Both branches end in a PayStatus that is delivered on the main thread.
        disposables.add(status.observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissProgressDialog() }
                .subscribe({ onPayStatus(it) }, PayActivityAppPayErrorConsumer()))
    }

    /**
     * A status with success false does nothing: no toast and no result, and the screen stays open
     * for another try.
     */
    private fun onPayStatus(status: PayStatus) {
        if (status.success) {
            ToastHelper.show("支付成功")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Clearing disposes every pending request, so no subscriber touches the views after the screen
     * is gone.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
