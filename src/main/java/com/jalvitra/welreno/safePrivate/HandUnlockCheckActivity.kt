/*
 * Keeps the user behind a gesture (nine-point pattern) unlock, optionally paired with fingerprint,
 * before they continue into the app. onCreate calls checkoutFingerPrint to check login state and
 * which unlock methods are on. If none apply, the screen closes, going to SplashActivity only when
 * it was not opened on a return from background. If only fingerprint is on, it hands off to
 * FingerPrintCheckActivity. Otherwise init wires the Lock9View callback, which compares the drawn
 * pattern with the stored hand password and counts failures in error_num. When both methods are
 * on, it also shows a fingerprint dialog and listener that onDestroy cancels, and either kind of
 * success records currentUnLockTime before finishing.
 */
package com.jalvitra.welreno.safePrivate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.evbevia.lib.base.BaseActivity
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.dialog.CommonDialog
import com.jalvitra.welreno.common.event.FinishActivityEvent
import com.jalvitra.welreno.manager.FingerPrintUtil
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.manager.UserSettingSP
import com.jalvitra.welreno.safePrivate.shoushi.Lock9View
import com.jalvitra.welreno.splash.SplashActivity
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity
import com.jalvitra.welreno.view.CircleImageView

import de.greenrobot.event.EventBus

import com.netease.nim.uikit.ToastUtil

class HandUnlockCheckActivity : BaseActivity(), View.OnClickListener {

    var imgHead: CircleImageView? = null

    var textForget: TextView? = null
    var textLogin: TextView? = null

    /**
     * Remaining pattern attempts. Each wrong pattern lowers it, clamped at 0, and once it is below
     * 1 both onFinish and onResume show the non-cancelable dialog leading to
     * ChooseLoginWayActivity.
     */
    var error_num = 5

    var tipTxt: TextView? = null

    var lock9: Lock9View? = null
    //标识是否同时开启了指纹解锁
    var isFinger = false
    //是否从后台切回时打开
    var isFromBackground=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hand_unlock)
        // Paired with unregister in onDestroy, so onEvent can close this screen while it exists.
        EventBus.getDefault().register(this)

        // Read before checkoutFingerPrint runs, because the fingerprint-only branch forwards this
        // flag to FingerPrintCheckActivity.
        isFromBackground=intent.getBooleanExtra("isFromBackground", false)
        tipTxt=findViewById(R.id.text_tip)as TextView


        // A false result means not logged in or no unlock method enabled. The splash screen is
        // started only on a cold start; a background return just finishes.
        if (!checkoutFingerPrint()) {
           if (!isFromBackground)
            startActivity(Intent(mContext, SplashActivity::class.java))
            finish()
            return
        }
        init()
    }

    override fun onResume() {
        super.onResume()
        // Shows the lockout dialog again when the screen comes back to the foreground after all
        // attempts are used, so that state persists across pauses.
        if (error_num<1){
            CommonDialog(mContext)
                    .setMessage(FingerPrintUtil.errorLogin)
                    .setRightClick("确定"){
                        startActivity(Intent(mContext, ChooseLoginWayActivity::class.java))
                        } .setCancelAble(false)
                    .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Only combined mode starts the fingerprint listener in this screen, so only that mode
        // cancels it here.
        if (isFinger) FingerPrintUtil.instance().cancelFingerListener()
    }

    /**
     * 检查登录状态及已开启的解锁方式
     */

    fun checkoutFingerPrint(): Boolean {
        var itis = false

        val isFinger = FingerPrintUtil.instance().fingerPrintIsOpen()
        // The gesture lock counts as enabled whenever the stored hand password is non-empty.
        val isHandOpen=FingerPrintUtil.instance().handPass != ""


        if (Integer.valueOf(LoginHelper.getInstance().getUserSettings().uid).equals("")
                || LoginHelper.getInstance().userInfo.accessToken == null
                || LoginHelper.getInstance().userInfo.accessToken == "") {  //如果没有登录或uid为空或者token为空
            return itis
        }
        // Both enabled means stay here and offer both. Fingerprint only forwards to
        // FingerPrintCheckActivity, and gesture only stays with the pattern alone. The local
        // isFinger shadows the field, hence this.isFinger.
        if (isFinger&&isHandOpen) {
            //指纹和手势都已开启，在本页面同时提供指纹验证
            itis = true
            this.isFinger = true
        }else if (isFinger&&!isHandOpen) {
            //只开启了指纹，跳转到指纹验证页面
            itis = true
            startActivity(Intent(mContext, FingerPrintCheckActivity::class.java).putExtra("isFromBackground",isFromBackground))
            finish()
        }else if (!isFinger&&isHandOpen) {
            //只开启了手势
            itis = true
        }


        return itis

    }


    fun init() {
        lock9 = findViewById(R.id.lock9View) as Lock9View
        imgHead = findViewById(com.jalvitra.welreno_atk7.R.id.head_img) as CircleImageView
        var imgUrl = LoginHelper.getInstance().getUserSettings().userHeadUrl
        if (imgUrl != "") {
            Glide.with(mContext).load(imgUrl).into(imgHead as ImageView?)
        }

        textForget = findViewById(R.id.text_forget) as TextView
        textLogin = findViewById(R.id.text_login) as TextView

        textForget?.setOnClickListener(this)

        textLogin?.setOnClickListener(this)

        lock9?.setSuccessPass(FingerPrintUtil.instance().handPass)
        lock9?.setCallBack(object : Lock9View.CallBack {
            override fun onStart() {

            }

            override fun onFinish(password: String) {

                // The drawn password has one character per connected point, so a pattern shorter
                // than four is rejected without using up an attempt.
                if (password.length < 4) { //连接点少于4个
                    ToastUtil.toastShort(mContext, "连接点不能少于4个")
                } else {
                    val pass = FingerPrintUtil.instance().handPass
                    if (pass == password) {
                        //证明密码正确
                        FingerPrintUtil.instance().currentUnLockTime = System.currentTimeMillis()
                        //如果是从后台进入的,不跳转
                        if(!isFromBackground)
                        startActivity(Intent(mContext, SplashActivity::class.java))
                        finish()
                        return
                    } else {
                        // Example: starting at 5, the first mismatch leaves 4, and the tip reads
                        // that 4 attempts remain.
                        error_num--
                        if (error_num<0)
                            error_num=0
                        tipTxt?.setText("手势错误，剩余尝试机会" + error_num + "次")
                    }
                    // Checked after every mismatch, so the fifth wrong pattern brings up the
                    // dialog at once.
                    if (error_num<1){  //次数用完后提示并跳到登录页面
                        CommonDialog(mContext)
                                .setMessage(FingerPrintUtil.errorLogin)
                                .setRightClick("确定"){
                                    startActivity(Intent(mContext, ChooseLoginWayActivity::class.java))
                                } .setCancelAble(false)
                                .show()
                    }
                }
            }
        })

        //如果同时开启了指纹解锁那么直接开启指纹验证
        if (isFinger) {

            // A null value is handled like false: the enrolled fingerprints are treated as
            // changed, and only an informational dialog appears, leaving the pattern as the way
            // in.
            val haveFingerPrint=FingerPrintUtil.instance().isHaveFingerPrint
            if (haveFingerPrint==null||!haveFingerPrint){
                CommonDialog(mContext)
                        .setMessage("\n您的指纹信息发生变更,请在手机中重新添加指纹后返回解锁,或切换登录方式")
                        .setRightClick("确定"){} .setCancelAble(false)
                        .show()
            }else{

                // Declared as a nullable var so the success callback can drop the reference after
                // dismissing it.
                var dia: CommonDialog?=CommonDialog(mContext)
                        .setImageCenter(R.mipmap.lock_ico_zhiwen)
                        .setMessage("验证手机已有指纹")
                        .setLeftOnclick("取消"){
                            FingerPrintUtil.instance().cancelFingerListener()
                        } .setCancelAble(false)
                if (dia!=null)dia?.show()
                //如果指纹的使用达到了上限，不再开启指纹验证

                if (!UserSettingSP.instance().fingerPrintIsAviable){
                    dia?.setMessage(FingerPrintUtil.errorMoreMessage)?.setMessageColor(R.color.price_color)
                    return
                }

                FingerPrintUtil.instance().startFingerPrint(object : FingerPrintUtil.FingerCallback {
                    // On an error the listener is cancelled and the dialog closed, and the tip
                    // points the user to the pattern.
                    override fun onAuthenticationError() {
                        tipTxt?.setText("请使用手势解锁")
                        FingerPrintUtil.instance().cancelFingerListener()
                        dia?.dismiss()
                    }

                    override fun onAuthenticationSucceeded() {
                        //记录本次解锁时间
                        FingerPrintUtil.instance().currentUnLockTime = System.currentTimeMillis()

                        //如果是从后台进入的,不跳转
                        if(!isFromBackground)
                        startActivity(Intent(mContext, SplashActivity::class.java))
                        dia?.dismiss()
                        dia=null
                        finish()

                    }

                    // A non-matching finger keeps the dialog and listener running; only the
                    // message, its colour and a shake change.
                    override fun onAuthenticationFailed() {
                        dia?.setMessage(FingerPrintUtil.errorMessage)
                                ?.setMessageColor(R.color.price_color)
                        dia?.setMessageShake(true)

                    }

                })
            }

        }
    }

    fun onEvent(finiEvent: FinishActivityEvent) {
        // Compared with this class's simple name, so the event closes only screens whose name it
        // carries.
        if (finiEvent.activityName.equals(this::class.simpleName)) {
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.text_login -> {
                val intent = Intent (mContext, ChooseLoginWayActivity::class.java)
                startActivity(intent)
            }

            R.id.text_forget -> CheckPasswordActivity.startActivity(mContext)
        }
    }

    /**
     * Left empty so the back button cannot dismiss the lock screen.
     */
    override fun onBackPressed() {
    }
}
