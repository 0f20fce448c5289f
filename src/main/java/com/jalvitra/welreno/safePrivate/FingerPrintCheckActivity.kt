/*
 * Gates entry behind a fingerprint check. onCreate registers for EventBus, reads the background
 * flag, binds the views and starts a check at once. checkFinger picks one of four outcomes: no
 * enrolled fingerprint, attempts used up, fingerprint unavailable per user settings, or a prompt
 * that starts listening. Success records the unlock time, starts SplashActivity unless launched
 * from background, and finishes. Each failure lowers error_num, and at zero it stops listening and
 * offers another login way.
 */
package com.jalvitra.welreno.safePrivate

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.evbevia.lib.base.BaseActivity
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.dialog.CommonDialog
import com.jalvitra.welreno.common.event.FinishActivityEvent
import com.jalvitra.welreno.manager.FingerPrintUtil
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.manager.UserSettingSP
import com.jalvitra.welreno.splash.SplashActivity
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity
import com.jalvitra.welreno.view.CircleImageView
import com.jalvitra.welreno.view.TitleBar

import de.greenrobot.event.EventBus

class FingerPrintCheckActivity : BaseActivity(), View.OnClickListener {
    lateinit var title_bar: TitleBar
    var headImg: CircleImageView? = null
    var checkText: TextView? = null
    var loginText: TextView? = null
    /**
     * When true, a successful check only finishes this screen instead of also starting
     * SplashActivity.
     */
    var isFromBackground = false
    var error_num = 3//仅在此屏幕内剩余的验证次数

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finger_print_check)
        // Paired with the unregister in onDestroy, so onEvent receives FinishActivityEvent only
        // while this activity exists.
        EventBus.getDefault().register(this)
        isFromBackground = intent.getBooleanExtra("isFromBackground", false)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun init() {
        title_bar = findViewById(com.jalvitra.welreno_atk7.R.id.title_bar) as TitleBar
        headImg = findViewById(com.jalvitra.welreno_atk7.R.id.head_img) as CircleImageView?
        checkText = findViewById(R.id.text_check) as TextView?
        loginText = findViewById(R.id.text_login) as TextView?
        val head = LoginHelper.getInstance().userSettings.userHeadUrl
        // An empty stored avatar URL skips the Glide load and leaves headImg as inflated.
        if (!head.equals("")) {
            Glide.with(mContext).load(head).into(headImg)
        }
        checkText?.setOnClickListener(this)
        loginText?.setOnClickListener(this)
        // Prompts right away, so the user need not tap the check text first.
        checkFinger()
    }

    fun onEvent(activityName: FinishActivityEvent) {
        // Matches by simple class name, so any FinishActivityEvent carrying
        // "FingerPrintCheckActivity" closes this screen.
        if (activityName.activityName.equals(this::class.simpleName)) {
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            // A retry re-runs the full branch choice in checkFinger. Once error_num is 0, it shows
            // the exhausted dialog instead of listening again.
            R.id.text_check -> checkFinger()
            R.id.text_login -> {
                val intent = Intent(mContext, ChooseLoginWayActivity::class.java)
                startActivity(intent)
            }
        }
    }

    // 屏蔽返回键
    override fun onBackPressed() {
    }

    fun checkFinger() {
        val haveFingerPrint = FingerPrintUtil.instance().isHaveFingerPrint
        // A null result is treated the same as false.
        if (haveFingerPrint == null || !haveFingerPrint) {
            CommonDialog(mContext).setMessage("\n您的指纹信息发生变更,请在手机中重新添加指纹后返回解锁,或切换登录方式")
                    .setRightClick("确定", View.OnClickListener { })
                    .setCancelAble(false)
                    .show()
        } else if (error_num < 1) {
            CommonDialog(mContext).setMessage(FingerPrintUtil.getErrorLogin())
                    .setMessageColor(R.color.price_color)
                    .setRightClick("确定",object : View.OnClickListener{
                        override fun onClick(view: View?) {
                            val intent = Intent(mContext, ChooseLoginWayActivity::class.java)
                            startActivity(intent)
                        }
                    })
                    .setCancelAble(false)
                    .show()
        } else if (!UserSettingSP.instance().getFingerPrintIsAviable()) {
            CommonDialog(mContext).setImageCenter(R.mipmap.lock_ico_zhiwen)
                    .setMessage(FingerPrintUtil.getErrorMoreMessage())
                    .setMessageColor(R.color.price_color)
                    .setRightClick("取消", View.OnClickListener { view ->
                        FingerPrintUtil.instance().cancelFingerListener()
                    })
                    .show()
        } else {
            // The dismiss listener cancels fingerprint listening, so closing this dialog by any
            // route, including its cancel button, stops scanning.
            var dia: CommonDialog? = CommonDialog(mContext).setImageCenter(R.mipmap.lock_ico_zhiwen).setMessage("验证已有手机指纹").setRightClick("取消", View.OnClickListener { }).setOnDismiss(DialogInterface.OnDismissListener { di -> FingerPrintUtil.instance().cancelFingerListener() })
            dia?.show()
            FingerPrintUtil.instance().startFingerPrint(object : FingerPrintUtil.FingerCallback {
                override fun onAuthenticationSucceeded() {
                    // Stores the moment of success in FingerPrintUtil before leaving.
                    FingerPrintUtil.instance().setCurrentUnLockTime(System.currentTimeMillis())
                    if (!isFromBackground) {
                        startActivity(Intent(mContext, SplashActivity::class.java))
                    }
                    // Clearing dia after dismissing means later callbacks skip their dialog
                    // updates.
                    if (dia != null) {
                        dia!!.dismiss()
                        dia = null
                    }
                    finish()

                }

                // The prompt stays open and shakes with an error message while attempts remain.
                override fun onAuthenticationFailed() {
                    if (dia != null) {
                        dia!!.setMessage(FingerPrintUtil.getErrorMessage()).setMessageColor(R.color.price_color)
                        dia!!.setMessageShake(true)
                    }

                    // Example: 3 becomes 2, then 1, then 0 on the third failure, which reaches the
                    // branch below.
                    error_num--
                    if (error_num < 1) {
                        // Listening stops before the final dialog appears. Dismissing dia triggers
                        // the same cancel through its dismiss listener.
                        FingerPrintUtil.instance().cancelFingerListener()
                        if (dia != null) {
                            dia!!.dismiss()
                        }
                        CommonDialog(mContext).setMessage(FingerPrintUtil.getErrorLogin())
                                .setMessageColor(R.color.price_color)
                                .setRightClick("确定", View.OnClickListener {
                                    val intent = Intent(mContext, ChooseLoginWayActivity::class.java)
                                    startActivity(intent)
                                })
                                .setCancelAble(false)
                                .show()
                    }

                }

                // An error only changes the prompt's message and does not count against error_num.
                override fun onAuthenticationError() {
                    if (dia != null) {
                        dia!!.setMessage(FingerPrintUtil.getErrorMoreMessage()).setMessageColor(R.color.price_color)
                    }
                }
            })
        }
    }
}
