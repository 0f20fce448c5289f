/*
 * Locks the app behind a fingerprint or nine-point gesture check for a logged-in user, either at
 * launch or when the app returns from the background. initDataAndEvent registers with EventBus,
 * reads isFromBackground and calls checkoutFingerPrint to pick a mode. That mode decides whether
 * the screen closes, hands off to FingerPrintCheckActivity, or stays and runs init. init wires the
 * Lock9View to compare drawn patterns with the stored gesture password, and shows a fingerprint
 * dialog first when both locks are set. Any successful unlock records the unlock time, opens the
 * splash intent unless the screen came from the background, and finishes; error_num counts wrong
 * patterns down toward a forced logout.
 */
package com.welreno.user.safePrivate

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.welreno.user.R
import com.welreno.user.UserHelper
import com.welreno.user.route.UserIn
import com.welreno.user.ui.ChooseLoginWayActivity
import com.welreno.common.tools.ToastUtil
import com.welreno.user.LoginUtils
import com.welreno.ydlcommon.ActivityManager
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.dialog.CommonDialog
import com.welreno.ydlcommon.event.FinishActivityEvent
import com.welreno.ydlcommon.view.CircleImageView
import com.welreno.ydlcommon.view.shoushi.Lock9View

import de.greenrobot.event.EventBus

/**
 * 手势解锁
 */
class HandUnlockCheckActivity : BaseActivity(), View.OnClickListener {

    var lock9 : Lock9View ?= null

    var tipTxt : TextView ?= null

    var imgHead : CircleImageView ?= null

    var textForget : TextView ?= null
    var textLogin : TextView ?= null


    /**
     * Gesture attempts left. It starts at 5 and is clamped at 0, and at 0 both onResume and the
     * pattern callback show the re-login dialog.
     */
    var error_num = 5

    /**
     * Set by checkoutFingerPrint only when fingerprint and gesture are both enabled. It makes init
     * start fingerprint scanning and onDestroy cancel the listener.
     */
    var isFinger = false
    override fun layoutResId(): Int {
        return R.layout.activity_hand_unlock
    }
    var isFromBackground = false
    override fun initDataAndEvent() {
        EventBus.getDefault().register(this)
        // Must be read before checkoutFingerPrint runs, because the fingerprint-only branch
        // forwards this flag to FingerPrintCheckActivity.
        isFromBackground = intent.getBooleanExtra("isFromBackground",false)
        tipTxt = findViewById<TextView>(R.id.text_tip)
        // A false result means no lock applies. The splash screen opens only for a fresh launch; a
        // background return just finishes.
        if (!checkoutFingerPrint()) {
            if (!isFromBackground) {
                startActivity(UserIn.splashIntent(this))//进入首页
            }
            finish()
        }else{
            init()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-shows the re-login dialog whenever the screen comes back with no attempts left, for
        // example after the dialog's button opened ChooseLoginWayActivity and the user returned.
        if (error_num < 1){
            //跳转登录页面
            CommonDialog(mContext)
                .setMessage(FingerPrintUtil.getErrorLogin())
                .setRightClick("确定") {
                    startActivity(Intent(mContext, ChooseLoginWayActivity::class.java))
                }.setCancelAble(false)
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (isFinger) FingerPrintUtil.instance().cancelFingerListener()
    }
    /**
     * 检测指纹支持
     * **/
     fun checkoutFingerPrint() : Boolean {
        val fingerStatus = FingerPrintUtil.instance().fingerPrintIsOpen()
        val passStatus = FingerPrintUtil.instance().getHandPass() != ""
        // Outcomes: logged out gives false; both locks set isFinger and give true; fingerprint
        // only starts FingerPrintCheckActivity, finishes and still gives true; gesture only gives
        // true with isFinger false; neither gives false.
        if (!UserHelper.isLogin()){
            return false
        }else if (fingerStatus && passStatus){//指纹手势同时存在优先进入指纹解锁
            isFinger = true
        } else if (fingerStatus && !passStatus){//只有指纹
            var intent = Intent(mContext,FingerPrintCheckActivity::class.java)
            intent.putExtra("isFromBackground",isFromBackground)
            startActivity(intent)
            finish()
        } else if (!fingerStatus && passStatus){//手势
        }
        else {
            return false
        }
        return true
    }
    /**
     * 手势解锁
     * **/
    fun init(){
        lock9 = findViewById(R.id.lock9View)
        imgHead = findViewById(R.id.head_img)
        val info = UserHelper.getUserInfo()
        val head = info?.userInfo?.head
        if (!TextUtils.isEmpty(head)){
            imgHead?.run {
                Glide.with(mContext).load(head).into(this)
            }
        }

        textForget = findViewById(R.id.text_forget)
        textLogin = findViewById(R.id.text_login)

        textForget?.setOnClickListener(this)
        textLogin?.setOnClickListener(this)
        // The view receives the stored pattern, but onFinish still compares the drawn pattern
        // against a fresh read of it.
        lock9?.setSuccessPass(FingerPrintUtil.instance().getHandPass())
        lock9?.setCallBack(object : Lock9View.CallBack{
            override fun onStart() {
            }

            override fun onFinish(password: String) {
                //校验手势密码
                if (password.length < 4){
                    ToastUtil.toastShort(mContext,"连接点不能少于4个")
                } else {
                    val dbPass = FingerPrintUtil.instance().getHandPass()
                    if (dbPass == password ){
                        FingerPrintUtil.instance().setCurrentUnLockTime(System.currentTimeMillis())
                        if (!isFromBackground){
                            startActivity(UserIn.splashIntent(this@HandUnlockCheckActivity))//进入首页
                        }
                        finish()
                    }else{
                        // Example: from 5, a wrong pattern leaves 4 and the tip shows 4. On the
                        // fifth wrong pattern it reaches 0, which logs out, turns fingerprint off,
                        // clears the gesture password and shows a dialog that cannot be cancelled.
                        error_num --
                        if (error_num < 0) error_num = 0
                        tipTxt?.text = "手势错误，剩余尝试机会${error_num}次"
                        if (error_num < 1){
                            LoginUtils.logout()
                            FingerPrintUtil.instance().setFingerStatus(false)
                            FingerPrintUtil.instance().setHandPassword("")
                            CommonDialog(mContext)
                                .setMessage(FingerPrintUtil.getErrorLogin())
                                .setRightClick("确定"){
                                    // Clears every activity before opening the login chooser with
                                    // a bundle whose cancel flag is false.
                                    ActivityManager.finishAll()
                                    var intent = Intent(this@HandUnlockCheckActivity, ChooseLoginWayActivity::class.java)
                                    var bundle = Bundle()
                                    bundle.putBoolean("cancel",false)
                                    intent.putExtra("bundle",bundle)
                                    startActivity(intent)
                                }.setCancelAble(false)
                                .show()
                        }
                    }
                }

            }
        })
        //执行指纹解锁
        if (isFinger){
            // Comparing with true treats a null result the same as false, so only a definite yes
            // starts scanning.
            if (FingerPrintUtil.instance().isHaveFingerPrint() != true){
                CommonDialog(mContext)
                    .setMessage("\n您的指纹信息发生变更,请在手机中重新添加指纹后返回解锁,或切换登录方式")
                    .setRightClick("确定") {
                    }.setCancelAble(false)
                    .show()
            }else {
                // A nullable var, so the success callback can drop the reference after dismissing;
                // later failure callbacks then skip their updates.
                var dia: CommonDialog? = CommonDialog(mContext).setImageCenter(R.mipmap.lock_ico_zhiwen)
                    .setMessage("验证手机已有指纹")
                    .setLeftOnclick("取消") { FingerPrintUtil.instance().cancelFingerListener() }
                    .setCancelAble(false)
                dia?.show()

                // When fingerprint is unavailable, no scan starts and the dialog shows the error
                // text in red until the user taps cancel.
                if (!FingerPrintUtil.getFingerPrintIsAviable()) {
                    dia?.setMessage(FingerPrintUtil.getErrorMoreMessage())?.setMessageColor(R.color.price_color)
                } else {
                    //执行指纹识别
                    FingerPrintUtil.instance().startFingerPrint(object : FingerPrintUtil.FingerCallback {
                        // On an error the screen falls back to the gesture: the tip changes, the
                        // listener stops and the dialog closes.
                        override fun onAuthenticationError() {
                            tipTxt?.text = "请使用手势解锁"
                            FingerPrintUtil.instance().cancelFingerListener()
                            dia?.dismiss()
                        }

                        override fun onAuthenticationSucceeded() {
                            FingerPrintUtil.instance().setCurrentUnLockTime(System.currentTimeMillis())
                            if (!isFromBackground){
                                startActivity(UserIn.splashIntent(this@HandUnlockCheckActivity))//进入首页
                            }
                            dia?.let{
                                it.dismiss()
                                dia = null
                            }
                            finish()
                        }

                        // A failed match keeps the dialog open, showing the error message in red
                        // with a shake.
                        override fun onAuthenticationFailed() {
                            dia?.let {
                                dia?.setMessage(FingerPrintUtil.getErrorMessage())?.setMessageColor(R.color.price_color)
                                dia?.setMessageShake(true)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The empty body blocks back navigation, so the screen closes only through an unlock, an event
     * or its own flows.
     */
    override fun onBackPressed() {
    }

    /**
     * EventBus delivers FinishActivityEvent here, and the screen closes only when the event
     * carries this class's simple name.
     */
    fun onEvent(finiEvent : FinishActivityEvent){
        if (finiEvent.activityName == this::class.simpleName){
            finish()
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.text_forget ->{
                // The forgot-gesture link leads to password verification, while the login link
                // opens the login chooser without finishing this screen.
                CheckPasswordActivity.startActivity(mContext)
            }
            R.id.text_login ->{
                var intent = Intent(mContext, ChooseLoginWayActivity::class.java)
                startActivity(intent)
            }
        }
    }

}
