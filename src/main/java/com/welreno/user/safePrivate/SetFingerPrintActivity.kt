/*
 * Checks the phone's enrolled fingerprint and, on a match, turns the fingerprint setting on and
 * closes the screen. init looks up the views, wires the check text and starts a check right away;
 * each later tap on it runs the check again. Every check shows a dialog whose dismissal cancels
 * the fingerprint listener. It then either reports that fingerprints are unavailable or starts
 * FingerPrintUtil, whose callbacks update the dialog or end the activity.
 */
package com.welreno.user.safePrivate

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.welreno.common.tools.ToastUtil
import com.welreno.user.R
import com.welreno.user.UserHelper
import com.welreno.user.ui.ChooseLoginWayActivity
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.dialog.CommonDialog
import com.welreno.ydlcommon.event.BuryPointEventManager
import com.welreno.ydlcommon.view.TitleBar

class SetFingerPrintActivity : BaseActivity(), View.OnClickListener {
    var title_bar: TitleBar? = null
    var checkText: TextView? = null

    override fun layoutResId(): Int {
        return R.layout.activity_finger_print_set
    }

    override fun initDataAndEvent() {
        init()
    }

    fun init() {
        title_bar = findViewById(R.id.title_bar)

        checkText = findViewById(R.id.text_check)
        checkText?.setOnClickListener(this)
        checkFinger()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.text_check -> checkFinger()
            R.id.text_login -> startActivity(Intent(mContext, ChooseLoginWayActivity::class.java))
        }
    }


    fun checkFinger() {
        // The right button has an empty handler, so the dialog's dismissal, and with it the
        // listener cancel, is what stops scanning.
        val dia = CommonDialog(mContext).setImageCenter(R.mipmap.lock_ico_zhiwen)
                .setMessage("验证已有手机指纹")
                .setRightClick("取消", { dia -> })
                .setOnDismiss(DialogInterface.OnDismissListener { dia -> FingerPrintUtil.instance().cancelFingerListener() })
        dia.show()
        // When fingerprints are unavailable, the dialog stays open showing the error in
        // price_color, and no authentication starts.
        if (!FingerPrintUtil.getFingerPrintIsAviable()) {
            dia.setMessage(FingerPrintUtil.getErrorMoreMessage())
                    .setMessageColor(R.color.price_color)
            FingerPrintUtil.instance().cancelFingerListener()
            return
        }
        FingerPrintUtil.instance().startFingerPrint(object : FingerPrintUtil.FingerCallback {
            override fun onAuthenticationSucceeded() {
                ToastUtil.toastShort(mContext, "设置成功")
                // On success it stores the status as on, marks the user setting as clicked if one
                // exists, logs the event, and leaves.
                FingerPrintUtil.instance().setFingerStatus(true)
                FingerPrintUtil.instance().cancelFingerListener()
                UserHelper.getUsetSetting()?.meSafePrivateIsClick = true
                BuryPointEventManager.FingerprintClick(true)
                finish()
            }

            // A failed match keeps listening: only the dialog message changes and shakes, so the
            // user can try again.
            override fun onAuthenticationFailed() {
                dia.setMessage(FingerPrintUtil.getErrorMessage())
                        .setMessageColor(R.color.price_color)
                dia.setMessageShake(true)
            }

            // An error ends the attempt: it closes the dialog, which also cancels the listener,
            // and shows the error-time toast.
            override fun onAuthenticationError() {
                dia.setMessage(FingerPrintUtil.getErrorMoreMessage())
                dia.dismiss()
                ToastUtil.toastShort(mContext, FingerPrintUtil.getErrorTime())
                // Stores the error moment as epoch milliseconds on the user setting. This is
                // skipped when there is no setting.
                UserHelper.getUsetSetting()?.fingerErrorTime = System.currentTimeMillis()
                finish()
            }
        })
    }
}
