/*
 * Shows a fingerprint lock screen with the user's avatar, a button to retry the check and a button
 * to open the login-method chooser. When the screen is set up it registers with EventBus, reads
 * isFromBackground from the intent, binds the views and starts checkFinger straight away.
 * checkFinger shows one of four dialogs depending on whether fingerprints are enrolled, how many
 * attempts error_num has left, and whether FingerPrintUtil reports the reader as available. Only
 * the last of these dialogs starts a scan. A successful scan records the unlock time and closes
 * the screen, while each failed scan uses up one attempt.
 */
package com.welreno.user.safePrivate

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.welreno.user.R
import com.welreno.user.UserHelper
import com.welreno.user.route.UserIn
import com.welreno.user.ui.ChooseLoginWayActivity
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.dialog.CommonDialog
import com.welreno.ydlcommon.event.FinishActivityEvent
import com.welreno.ydlcommon.view.CircleImageView
import com.welreno.ydlcommon.view.TitleBar

import de.greenrobot.event.EventBus

class FingerPrintCheckActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned only in init; reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title_bar: TitleBar
    var headImg: CircleImageView? = null
    var checkText: TextView? = null
    var loginText: TextView? = null
    /**
     * When true, a successful check simply finishes this screen instead of also starting the
     * splash screen.
     */
    var isFromBackground = false
    /**
     * Attempts left, kept across retries because it is a field: failures take it 3→2→1→0, and at 0
     * the forced-login dialog appears, as it does again on any later retry tap.
     */
    var error_num = 3

    public override fun initDataAndEvent() {
        EventBus.getDefault().register(this)
        // Defaults to false when the launching intent has no such extra.
        isFromBackground = intent.getBooleanExtra("isFromBackground", false)
        init()
    }


    public override fun layoutResId(): Int {
        return R.layout.activity_finger_print_check
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun init() {
        title_bar = findViewById<TitleBar>(R.id.title_bar)
        headImg = findViewById(R.id.head_img)
        checkText = findViewById(R.id.text_check)
        loginText = findViewById(R.id.text_login)
        val userInfo = UserHelper.getUserInfo()
        val head = userInfo?.userInfo?.head
        // isEmpty is true for both null and "", so the avatar loads only when there is a non-empty
        // head value.
        if (!TextUtils.isEmpty(head)) {
            Glide.with(mContext).load(head).into(headImg)
        }
        checkText?.setOnClickListener(this)
        loginText?.setOnClickListener(this)
        checkFinger()
    }

    /**
     * EventBus finds this handler by its onEvent name and closes the screen only when activityName
     * equals the simple class name, FingerPrintCheckActivity.
     */
    fun onEvent(event: FinishActivityEvent) {
        if (event.activityName.equals(this.javaClass.kotlin.simpleName)) {
            this.finish()
        }

    }

    /**
     * Back presses are ignored, so a successful check or a matching FinishActivityEvent are the
     * ways shown here to close the screen.
     */
    override fun onBackPressed() {
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.text_check) {
            checkFinger()

        } else if (id == R.id.text_login) {
            // The login chooser opens on top of this screen without finishing it.
            val lognIntent = Intent(mContext, ChooseLoginWayActivity::class.java)
            startActivity(lognIntent)


        }
    }

    fun checkFinger() {
        val isOpen = FingerPrintUtil.instance().isHaveFingerPrint()
        // A null result is handled the same as false: the change-notice dialog is shown and no
        // scan starts.
        if (isOpen == null || !isOpen) {
            CommonDialog(mContext)
                    .setMessage("\n您的指纹信息发生变更,请在手机中重新添加指纹后返回解锁,或切换登录方式")
                    .setRightClick("确定", View.OnClickListener {
                    })
                    .setCancelAble(false)
                    .show()
        } else {
            // Attempts were already used up earlier in this screen, so the scan is skipped.
            if (error_num < 1) {
                CommonDialog(mContext).setMessage(FingerPrintUtil.getErrorLogin()).setMessageColor(R.color.price_color)
                        .setRightClick("确定", object : View.OnClickListener {
                            override fun onClick(view: View) {
                                val lognIntent = Intent(mContext, ChooseLoginWayActivity::class.java)
                                startActivity(lognIntent)
                            }
                        })
                        .setCancelAble(false)
                        .show()

            } else if (!FingerPrintUtil.getFingerPrintIsAviable()) {
                // This dialog can be cancelled, and its button stops the fingerprint listener.
                CommonDialog(mContext).setImageCenter(R.mipmap.lock_ico_zhiwen).setMessage(FingerPrintUtil.getErrorMoreMessage())
                        .setMessageColor(R.color.price_color)
                        .setRightClick("取消", object : View.OnClickListener {
                            override fun onClick(view: View) {
                                FingerPrintUtil.instance().cancelFingerListener()
                            }
                        })
                        .show()
            } else {
                // The dialog is nullable so the success path can drop its reference, and any
                // dismissal cancels the fingerprint listener through onDismiss.
                var dia: CommonDialog? = CommonDialog(mContext).setImageCenter(R.mipmap.lock_ico_zhiwen).setMessage("验证已有手机指纹")
                        .setRightClick("取消", View.OnClickListener {
                        })
                        .setOnDismiss(object : DialogInterface.OnDismissListener {
                            override fun onDismiss(dialog: DialogInterface) {
                                FingerPrintUtil.instance().cancelFingerListener()
                            }
                        })
                dia?.show()

                // Scanning starts only after the dialog is shown, and the callbacks update that
                // same dialog.
                FingerPrintUtil.instance().startFingerPrint(object : FingerPrintUtil.FingerCallback {
                    override fun onAuthenticationSucceeded() {
                        //指纹验证成功
                        FingerPrintUtil.instance().setCurrentUnLockTime(System.currentTimeMillis())
                        // For a normal launch the splash intent continues app startup before this
                        // screen finishes.
                        if (!isFromBackground) {
                            startActivity(UserIn.splashIntent(this@FingerPrintCheckActivity))
                        }
                        dia?.dismiss()
                        // The reference is cleared so that later callbacks cannot update the
                        // dismissed dialog.
                        dia = null
                        this@FingerPrintCheckActivity.finish()
                    }

                    override fun onAuthenticationFailed() {
                        dia?.setMessage(FingerPrintUtil.getErrorMessage())?.setMessageColor(R.color.price_color)
                        dia?.setMessageShake(true)
                        // Decremented after the message is updated, so the third failure (2→...
                        // →0) replaces the dialog with the login prompt.
                        --error_num
                        if (error_num < 1) {
                            // The listener is stopped here, and dismiss fires onDismiss, which
                            // cancels it a second time.
                            FingerPrintUtil.instance().cancelFingerListener()
                            dia?.dismiss()
                            CommonDialog(mContext).setMessage(FingerPrintUtil.getErrorLogin()).setMessageColor(R.color.price_color)
                                    .setRightClick("确定", object : View.OnClickListener {
                                        override fun onClick(view: View) {
                                            val lognIntent = Intent(mContext, ChooseLoginWayActivity::class.java)
                                            startActivity(lognIntent)
                                        }
                                    })
                                    .setCancelAble(false)
                                    .show()
                        }
                        //指纹验证失败
                    }

                    // Errors only change the message and do not use up an attempt.
                    override fun onAuthenticationError() {
                        //指纹识别异常
                        dia?.setMessage(FingerPrintUtil.getErrorMoreMessage())?.setMessageColor(R.color.price_color)
                    }
                })
            }

        }

    }


}
