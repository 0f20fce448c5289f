/*
 * Shows a privacy screen with a fingerprint-unlock toggle, a hand-password toggle and an update
 * row that opens CheckPasswordActivity. onCreate inflates the layout and calls init(), which binds
 * the views and attaches listeners. onResume calls setStatus(), which re-reads FingerPrintUtil so
 * the views match the stored state each time the screen returns. Each named method and both
 * anonymous listeners first ask PatchProxy whether the call is redirected; if it is,
 * accessDispatch runs it and the body is skipped.
 */
package com.jalvitra.welreno.safePrivate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.evbevia.lib.base.BaseActivity
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.dialog.CommonDialog
import com.jalvitra.welreno.manager.BuryPointEventManager
import com.jalvitra.welreno.manager.FingerPrintUtil
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.user.view.InputPhoneActivity
import com.jalvitra.welreno.view.MyToggleButton
import com.meituan.robust.ChangeQuickRedirect

class PrivacyActivity : BaseActivity() {

    /**
     * These view references are null until init() binds them, so every use goes through ?. calls.
     */
    var rela_finger: RelativeLayout? = null
    var fingerToggle: MyToggleButton? = null
    var handToggle: MyToggleButton? = null
    var finger_tip: TextView? = null
    var lin_update: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // When isSupport reports a redirect, accessDispatch receives the same arguments and the
        // normal body below does not run.
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4723, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4723, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate(savedInstanceState)
        // The layout must be set before init(), because each findViewById result there is cast
        // with as, and a null from a missing view would throw.
        setContentView(R.layout.activity_me_privacy)
        init()
    }

    override fun onResume() {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4724, arrayOf<Class<*>>(), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4724, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        super.onResume()
        // setStatus runs on every resume, so after returning from a screen such as
        // SetFingerPrintActivity the toggles show the stored state rather than the last tap.
        setStatus()
    }

    fun setStatus() {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4725, arrayOf<Class<*>>(), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4725, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        if (FingerPrintUtil.instance().fingerPrintIsOpen()) {
            fingerToggle?.setToggleOn()
        } else {
            fingerToggle?.setToggleOff()
        }
        // Any value from getHandPass() other than the empty string counts as a set hand password;
        // the same test below decides lin_update, so the toggle and the row stay in step.
        if (FingerPrintUtil.instance().getHandPass() != "") {
            handToggle?.setToggleOn()
        } else {
            handToggle?.setToggleOff()
        }
        if (FingerPrintUtil.instance().getHandPass() != "") {
            lin_update?.visibility = View.VISIBLE
        } else {
            lin_update?.visibility = View.GONE
        }
    }

    fun init() {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4726, arrayOf<Class<*>>(), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4726, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        finger_tip = findViewById(R.id.finger_tip) as TextView
        rela_finger = findViewById(R.id.rela_finger) as RelativeLayout
        fingerToggle = findViewById(R.id.zhiwen) as MyToggleButton
        handToggle = findViewById(R.id.shoushi) as MyToggleButton
        lin_update = findViewById(R.id.lin_update) as LinearLayout
        lin_update?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 4711, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 4711, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                startActivity(Intent(mContext, CheckPasswordActivity::class.java))
            }
        })
        // The fingerprint row, its tip and the toggle listener are set up only when this is true;
        // otherwise fingerToggle gets no listener and both views keep the layout's visibility.
        val bo = FingerPrintUtil.instance().isFingerPrintAvaliable()
        if (bo == true) {
            rela_finger?.visibility = View.VISIBLE
            finger_tip?.visibility = View.VISIBLE
            fingerToggle?.setOnToggleChanged(object : MyToggleButton.OnToggleChanged {
                 override fun onToggle(on: Boolean) {
                     if (com.meituan.robust.PatchProxy.isSupport(arrayOf<Any>((if (on) 1 else 0).toByte()), this, changeQuickRedirect, false, 4717, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
                         com.meituan.robust.PatchProxy.accessDispatch(arrayOf<Any>((if (on) 1 else 0).toByte()), this, changeQuickRedirect, false, 4717, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
                         return
                     }
                     // Turning on stores nothing here: it either reverts the toggle through a
                     // dialog or opens SetFingerPrintActivity, and onResume later resets the
                     // toggle from fingerPrintIsOpen().
                     if (on) {
                         //判断是否有指纹
                         if (FingerPrintUtil.instance().isHaveFingerPrint() != true) {
                             // Any result but true shows a dialog asking the user to add a
                             // fingerprint in the phone's settings; its OK button turns the toggle
                             // back off.
                             CommonDialog(mContext).setMessage("\n你尚未设置指纹或指纹功能\n未启用，请在手机系统中添加指纹\n").setRightClick("确定", View.OnClickListener { fingerToggle?.setToggleOff() }).setCancelAble(false).show()
                         } else {
                             // Without a bound phone, both dialog buttons turn the toggle off, and
                             // OK also opens InputPhoneActivity with smsAction set to wxbind.
                             if (!LoginHelper.getInstance().isBindPhone()) {
                                 CommonDialog(mContext).setMessage("\n为了您的账号安全，请绑定手机号\n").setLeftOnclick("取消", View.OnClickListener { fingerToggle?.setToggleOff() }).setRightClick("确定", View.OnClickListener {
                                     fingerToggle?.setToggleOff()
                                     val intent = Intent(mContext, InputPhoneActivity::class.java)
                                     intent.putExtra("smsAction", "wxbind")
                                     startActivity(intent)
                                 }).setCancelAble(false).show()
                             } else {
                                 startActivity(Intent(mContext, SetFingerPrintActivity::class.java))
                             }
                         }
                     } else {
                         // Turning off asks for confirmation: Cancel puts the toggle back on, and
                         // OK stores the off state with setFingerStatus(false) and reports it to
                         // BuryPointEventManager.
                         CommonDialog(mContext).setMessage("\n确认关闭指纹解锁？\n").setLeftOnclick("取消", View.OnClickListener { fingerToggle?.setToggleOn() }).setRightClick("确定", View.OnClickListener {
                             FingerPrintUtil.instance().setFingerStatus(on)
                             BuryPointEventManager.FingerprintClick(on)
                         }).setCancelAble(false).show()
                     }
                 }
             })
        }
        // The hand-password toggle gets this listener whether or not fingerprint is available.
        handToggle?.setOnToggleChanged(PrivacyActivityInitClosure3(this))

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
