/*
 * Shows the privacy settings screen with a fingerprint toggle and a gesture toggle, and keeps both
 * in step with state stored through FingerPrintUtil. init runs once to find the views and attach
 * listeners. setStatus runs on every onResume and rebuilds both toggles and the reset-password row
 * from stored state. Turning fingerprint on passes enrolment and phone-binding checks before
 * SetFingerPrintActivity opens, and turning it off asks for confirmation. Gesture handlers reach
 * back into this activity's public view fields.
 */
package com.welreno.user.safePrivate

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welreno.user.R
import com.welreno.user.UserHelper
import com.welreno.user.ui.InputPhoneActivity
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.dialog.CommonDialog
import com.welreno.ydlcommon.event.BuryPointEventManager
import com.welreno.ydlcommon.view.MyToggleButton

class PrivacyActivity : BaseActivity() {
    /**
     * These fields stay null until init runs, and the gesture click handlers read handToggle and
     * lin_update directly.
     */
    var rela_finger: RelativeLayout? = null
    var fingerToggle: MyToggleButton? = null
    var handToggle: MyToggleButton? = null
    var finger_tip: TextView? = null
    var lin_update: LinearLayout? = null

    override fun layoutResId(): Int = R.layout.activity_me_privacy

    override fun initDataAndEvent() {
        init()
    }

    /**
     * The toggles are re-read from stored state each time the screen returns to the foreground, so
     * a flip that was never saved is undone here.
     */
    override fun onResume() {
        super.onResume()

        setStatus()
    }

    fun setStatus() {

        if (FingerPrintUtil.instance().fingerPrintIsOpen()) { //指纹
            fingerToggle?.setToggleOn()
        } else {
            fingerToggle?.setToggleOff()
        }
        // An empty stored gesture password means none is set, and any other value turns the toggle
        // on.
        if (FingerPrintUtil.instance().getHandPass() != "") { //手势
            handToggle?.setToggleOn()
        } else {
            handToggle?.setToggleOff()
        }
        // The reset-password row shows only while a gesture password exists, matching the gesture
        // toggle.
        if (FingerPrintUtil.instance().getHandPass() != "") {//重新设置密码
            lin_update?.visibility = View.VISIBLE
        } else {
            lin_update?.visibility = View.GONE
        }
    }

    fun init() {
        finger_tip = findViewById(R.id.finger_tip) as TextView
        rela_finger = findViewById(R.id.rela_finger) as RelativeLayout
        fingerToggle = findViewById(R.id.zhiwen) as MyToggleButton
        handToggle = findViewById(R.id.shoushi) as MyToggleButton
        lin_update = findViewById(R.id.lin_update) as LinearLayout

        lin_update?.setOnClickListener {
            startActivity(Intent(mContext, CheckPasswordActivity::class.java))
        }//重新设置密码

        val fingerPrintAvailable = FingerPrintUtil.instance().isFingerPrintAvaliable()//判断设备是否支持指纹
        // The result is nullable, and only an explicit true counts as supported. With null or
        // false the fingerprint toggle gets no listener and these visibility changes are skipped.
        if (fingerPrintAvailable != null && fingerPrintAvailable == true) {
            rela_finger?.visibility = View.VISIBLE
            finger_tip?.visibility = View.VISIBLE

            fingerToggle?.setOnToggleChanged(object : MyToggleButton.OnToggleChanged {
                override fun onToggle(on: Boolean) {
                    // Nothing is saved when the toggle turns on here, so it stays on only until
                    // setStatus reads the stored state again.
                    if (on == true) {
                        val hasFingerPrint = FingerPrintUtil.instance().isHaveFingerPrint()//判断自己手机是否设置指纹
                        // A null enrolment result is treated the same as no fingerprint enrolled.
                        if(!(hasFingerPrint!=null&&hasFingerPrint!!)){
                                CommonDialog(mContext)
                                        .setMessage("\n你尚未设置指纹或指纹功能\n未启用，请在手机系统中添加指纹\n")
                                        .setRightClick("确定", object : View.OnClickListener {
                                            override fun onClick(v: View) {
                                                // The dialog can't be cancelled, so this button is
                                                // the only way out, and it always turns the toggle
                                                // back off.
                                                fingerToggle?.setToggleOff()
                                            }
                                        }).setCancelAble(false).show()
                        }else {
                            if (UserHelper.isBindPhone()) {//判断手机是否已绑定
                                startActivity(Intent(mContext,SetFingerPrintActivity::class.java))
                            } else {
                                CommonDialog(mContext)
                                        .setMessage("\n为了您的账号安全，请绑定手机号\n")
                                        .setLeftOnclick("取消", object : View.OnClickListener {
                                            override fun onClick(v: View) {
                                                fingerToggle?.setToggleOff()
                                            }
                                        }).setRightClick("确定", object : View.OnClickListener {
                                            override fun onClick(v: View) {
                                                // The toggle is reset before phone binding starts,
                                                // so fingerprint stays off until setup is done.
                                                fingerToggle?.setToggleOff()
                                                InputPhoneActivity.start(mContext,"wxbind",null,false)
                                            }
                                        }).setCancelAble(false).show()
                            }
                        }
                    }else{
                        CommonDialog(mContext)
                                .setMessage("\n确认关闭指纹解锁？\n")
                                .setLeftOnclick("取消", object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        // Cancel turns the toggle back on, because it already
                                        // shows off.
                                        fingerToggle?.setToggleOn()
                                    }
                                }).setRightClick("确定", object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        // In this branch on is always false, so this stores
                                        // fingerprint unlock as off and reports false to
                                        // analytics.
                                        FingerPrintUtil.instance().setFingerStatus(on)
                                        //数据埋点
                                        BuryPointEventManager.FingerprintClick(on)
                                    }
                                }).setCancelAble(false).show()
                    }
                }
            })

        }

        handToggle?.setOnToggleChanged(PrivacyActivityGestureToggleListener(this))
    }
}
