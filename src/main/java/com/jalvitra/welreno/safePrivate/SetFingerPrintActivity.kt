/*
 * A screen that asks the user to verify an enrolled fingerprint and, on success, sets the
 * fingerprint status on. checkFinger shows a verification dialog when the screen is created and
 * again whenever the check text is tapped. It then either shows an error, when UserSettingSP
 * reports fingerprint unavailable, or starts FingerPrintUtil listening. Dismissing the dialog
 * stops listening through FingerDismissListener, and the callbacks save the outcome to settings
 * before closing the screen.
 */
package com.jalvitra.welreno.safePrivate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.evbevia.lib.base.BaseActivity
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.dialog.CommonDialog
import com.jalvitra.welreno.manager.AppSettingSP
import com.jalvitra.welreno.manager.BuryPointEventManager
import com.jalvitra.welreno.manager.FingerPrintUtil
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.manager.UserSettingSP
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity
import com.jalvitra.welreno.view.TitleBar
import com.netease.nim.uikit.ToastUtil

class SetFingerPrintActivity: BaseActivity(), View.OnClickListener {
    var title_bar: TitleBar? = null
    var checkText: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finger_print_set)
        init()
    }
    fun init() {
        title_bar = findViewById(com.jalvitra.welreno_atk7.R.id.title_bar)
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
    /**
     * The dialog is shown before the availability check, so it holds either the error text or the
     * live prompt.
     */
    fun checkFinger() {
        val dia: CommonDialog? = CommonDialog(mContext)
            .setImageCenter(R.mipmap.lock_ico_zhiwen)
                .setMessage("验证已有手机指纹")
                .setRightClick("取消", NoOpClickListener).setOnDismiss(FingerDismissListener);
        dia.show()
        // When fingerprint is unavailable, the dialog stays up with the error message in
        // price_color and listening is cancelled right away.
        if (!UserSettingSP.instance().getFingerPrintIsAviable()) {
            if (dia != null) {
            dia.setMessage(FingerPrintUtil.getErrorMoreMessage()).setMessageColor(R.color.price_color)
            FingerPrintUtil.instance().cancelFingerListener()
            }
        } else {
            //允许指纹识别
            FingerPrintUtil.instance().startFingerPrint(object : FingerPrintUtil.FingerCallback {
                override fun onAuthenticationSucceeded() {
                    ToastUtil.toastShort(mContext, "设置成功")
                    FingerPrintUtil.instance().setFingerStatus(true)
                    FingerPrintUtil.instance().cancelFingerListener()
                    // Settings are read, changed and written back as a whole bean, so the click
                    // flag is saved together with the rest.
                    var userSettingBean = AppSettingSP.instance().getAppSettings()
                    userSettingBean.setMeSafePriveClick(true)
                    AppSettingSP.instance().setAppSettings(userSettingBean)
                    BuryPointEventManager.FingerprintClick(true)
                    finish()
                }

                // A failed match neither cancels listening nor closes the dialog; it only swaps in
                // the error text and shakes it, so the user can try again.
                override fun onAuthenticationFailed() {
                    if (dia != null) {
                        dia.setMessage(FingerPrintUtil.getErrorMessage())
                                .setMessageColor(R.color.price_color)
                        dia.setMessageShake(true)
                    }
                }

                // An error dismisses the dialog, which also cancels listening through
                // FingerDismissListener. It then stores the current time as the error time under
                // the user's uid and closes the screen.
                override fun onAuthenticationError() {
                    if (dia != null) {
                        dia.setMessage(FingerPrintUtil.getErrorMoreMessage());
                        dia.dismiss()
                    }
                    ToastUtil.toastShort(mContext, FingerPrintUtil.getErrorTime())
                    val user = LoginHelper.getInstance().getUserSettings()
                    user.setFingerErrorTime(System.currentTimeMillis())
                    UserSettingSP.instance().setUserSettings(user, LoginHelper.getInstance().getUserInfo().uid)
                    finish()
                }
            })
        }
    }
}
