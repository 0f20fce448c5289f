package com.jalvitra.welreno.router

import com.welreno.phonecall.PhoneCallDialogFragment
import com.welreno.phonecall.router.PhoneCallIn
import com.welreno.phonecall.response.Connect
import com.welreno.ydlcommon.dialog.CommonDialog
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.remind.ToastHelper

import io.reactivex.functions.Consumer

/**
 * The answer to an H5 page's listen-call request: 0 opens the call with the returned call id,
 * 100007 offers a recharge, 100008 asks for a phone to be bound, anything else is shown as it is.
 */
class YdlCommonRouteImplListenConnectConsumer(private val listener: YdlCommonRouteImplListenTelWebListener) : Consumer<BaseResponse<Connect>> {
    /**
     * Every branch runs on the main thread, because the request is observed there.
     */
    override fun accept(response: BaseResponse<Connect>) {
        val activity = listener.activity
        // The progress dialog closes before any branch, so it is gone whatever code comes back.
        activity.dismissProgressDialog()
        when (response.code) {
            0 -> {
                // For code 0, response.data is assumed present; a null there throws.
                val dialog = PhoneCallDialogFragment().setPramars(listener.tellData.head, listener.tellData.phone, response.data.call_id)
                dialog.show(activity.supportFragmentManager, dialog.javaClass.name)
            }
            // The left button only closes the dialog. Only the right button leads anywhere.
            100007 -> CommonDialog(activity)
                    .setMessage("本次连接，已优惠" + response.data.coupon_money + "，最低只需充值" + response.data.needRecharge + "元噢～")
                    .setLeftOnclick("放弃") { }
                    .setRightClick("充值") { activity.startActivity(PhoneCallIn.rechargeIntent(activity)) }
                    .show()
            100008 -> {
                // The bind-phone screen opens, and the server message is also shown as a toast.
                activity.startActivity(PhoneCallIn.inputPhoneIntent(activity, "wxbind"))
                ToastHelper.show(response.msg)
            }
            else -> ToastHelper.show(response.msg)
        }
    }
}
