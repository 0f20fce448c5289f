/*
 * Runs the screen for sending a red packet to one user. The amount comes from six preset chips or
 * from typed text, and a thanks message is read from its own field. Pressing next checks the
 * amount, asks the server for a payment id, and opens the pay screen. The shared state is the text
 * in tv_price_hint: chip clicks and typing both write it, and judge() parses it back into
 * charge_money, so the amount sent is the one on display. A successful payment result closes the
 * screen.
 */
package com.jalvitra.welreno.redpacket

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.jalvitra.welreno.R
import com.jalvitra.welreno.bean.RedPacketId
import com.jalvitra.welreno.bean.RedPacketIdCmd
import com.jalvitra.welreno.data.AppDataManager
import com.jalvitra.welreno.mine.RechargeGridView
import com.welreno.common.tools.LogUtil
import com.welreno.common.tools.ToastUtil
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.pay.PayParams
import com.welreno.ydlcommon.remind.ToastHelper
import com.welreno.ydlcommon.router.YdlCommonOut
import com.welreno.ydlcommon.utils.UMEventUtils
import com.welreno.ydlcommon.view.RoundCornerButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_send_redpacket.*
import java.math.BigDecimal

class SendRedPacketActivity : BaseActivity(), View.OnClickListener, TextWatcher {


    companion object {
        /**
         * Puts to_uid inside a nested Bundle under the key "bundle". initDataAndEvent reads it
         * back through the same two keys, so both places must change together.
         */
        fun newIntent(activity: Activity, toUid: String): Intent {
            val intent = Intent(activity, SendRedPacketActivity::class.java)
            var bundle = Bundle()
            bundle.putString("to_uid", toUid)
            intent.putExtra("bundle", bundle)
            return intent
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Mirrors typed text into the price hint. Empty input shows "0.0". A leading dot gets a zero
     * added, so ".5" is parsed as "0.5" and shows "0.5".
     */
    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(s.toString())) {
            tv_price_hint.text = "0.0"
        } else {
            var str = s.toString()
            if (s.toString().startsWith(".")) {
                str = "0" + str
                LogUtil.d("change str: $str")
            }
            LogUtil.d("str: $str")
            var bd = BigDecimal(str)
            // ROUND_DOWN cuts extra decimals instead of rounding them: "3.47" shows as "3.4".
            bd = bd.setScale(1, BigDecimal.ROUND_DOWN)
            tv_price_hint.text = bd.toString()
        }
    }

    private val prices: ArrayList<String> = arrayListOf()
    internal var mChild: List<RoundCornerButton>? = null
    /**
     * Holds the chosen amount. A chip click sets it, and judge() overwrites it from the hint text
     * just before the request is sent.
     */
    internal var charge_money: Float? = null
    internal var to_uid: String? = null
    override fun layoutResId() = R.layout.activity_send_redpacket

    override fun initDataAndEvent() {
        to_uid = this.intent.getBundleExtra("bundle").getString("to_uid")
        init()
    }

    /**
     * Used as the message unless the user edits the thanks field. After any edit it holds that
     * text exactly, even if the field is empty.
     */
    internal var thanksTitle = "一点心意，请笑纳!"
    internal fun init() {
        rcb_next.setOnClickListener(this)
        initGV()
        UMEventUtils.um_recharge(mContext)
        recharge_et.addTextChangedListener(this)
        recharge_thanks_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                thanksTitle = s.toString()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        recharge_tv.setOnClickListener(SendRedPacketActivityShowAmountInputClick(this))
    }

    private fun initGV() {
        prices.add("2元")
        prices.add("5元")
        prices.add("10元")
        prices.add("15元")
        prices.add("20元")
        prices.add("30元")
        recharge_rgv.setTexts(prices)
        // Matches the first chip, which is highlighted below, so the screen opens at "2.0".
        charge_money = 2.0f
        mChild = recharge_rgv.getChildList()
        mChild!![0].setBg(Color.rgb(0xD3, 0x57, 0x4C))
        mChild!![0].setTextColor(Color.WHITE)
        tv_price_hint.text = charge_money.toString()

        recharge_rgv.setItemClickListener(object : RechargeGridView.ItemClickListener {
            override fun clickItem(v: View, position: Int) {
                // Typed text and chip choice are exclusive. Clearing the field fires
                // afterTextChanged, which sets the hint to "0.0"; the chip amount then overwrites
                // it below, so this order must be kept.
                recharge_rgv.requestFocus()//隐藏光标
                if (recharge_et.visibility == View.VISIBLE) {
                    recharge_et.setText("")
                    recharge_et.setCursorVisible(false)
                }

                // Resets every chip to the unselected look before the clicked one is highlighted.
                for (i in mChild!!.indices) {
                    mChild!![i].setBg(Color.rgb(0xEE, 0xEE, 0xEE))
                    mChild!![i].setTextColor(Color.BLACK)
                }
                // The same position indexes both prices and mChild. "15元" loses its unit and
                // becomes 15.0f, and the hint shows "15.0".
                var str = prices[position]
                charge_money = str.replace("元", "").toFloat()

                mChild!![position].setBg(Color.rgb(0xD3, 0x57, 0x4C))
                mChild!![position].setTextColor(Color.WHITE)
                tv_price_hint.text = charge_money.toString()
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rcb_next -> {
                if (judge()) {
                    getRechageId()
                }
            }
        }

    }

    /**
     * Shows a progress dialog, and both the success handler and the error handler dismiss it. A
     * response with code 0 opens the pay screen with request code 44 and the validated amount. Any
     * other code shows the server message.
     */
    private fun getRechageId() {
        showProgressDialog("")
        var cmd = RedPacketIdCmd(to_uid, charge_money.toString(), thanksTitle)
        LogUtil.d("thanksTitle: ${thanksTitle}")
        AppDataManager.http.getRedPacketId(cmd)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<BaseResponse<RedPacketId>> {
                            dismissProgressDialog()
                            try {
                                if (it.code == 0) {
                                    var data = it.data as RedPacketId
                                    val payParams = PayParams()
                                    payParams.type = PayParams.PAY
                                    payParams.title = "红包"
                                    LogUtil.d("title: ${payParams.title}")
                                    payParams.payId = data.payId.toString()
                                    payParams.needPay = charge_money!!
                                    YdlCommonOut.startPayActivity(this, payParams, 44)
                                } else {
                                    ToastUtil.toastShort(this, it.msg)
                                }
                            } catch (e: Throwable) {
                                LogUtil.d(e.message)
                            }

                        },
                        Consumer<Throwable> {
                            YdlRetrofitUtils.handleError(mContext, it)
                            dismissProgressDialog()
                        }
                )
    }

    /**
     * Reads the amount from the hint text rather than the field, so a chip choice and typed text
     * go through one check. A zero amount also clears the input.
     */
    private fun judge(): Boolean {

        charge_money = tv_price_hint.text.toString().toFloat()
        if (charge_money!! <= 0) {
            ToastUtil.toastShort(this, "请输入金额")
            recharge_et.setText("")
            return false
        }
        if (charge_money.toString().compareTo("0.1") < 0) {
            ToastUtil.toastShort(mContext, "红包金额不可低于0.1元")
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 44 matches the one passed to startPayActivity. Only a successful result
        // closes the screen.
        if (requestCode == 44 && resultCode == Activity.RESULT_OK) {
            ToastHelper.show("付款成功")
            finish()
        }
    }

}
