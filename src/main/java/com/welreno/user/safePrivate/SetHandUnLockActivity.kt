/*
 * Runs a two-step setup for a gesture unlock pattern. The first drawing that passes the length
 * check is kept in first_pass and shown on the indicator. The second drawing must match it. On a
 * match, the pattern is stored through FingerPrintUtil, the unlock time is recorded, the check
 * screens are closed and the activity finishes. The right title text, hidden until a first pattern
 * exists, restarts the flow, and back presses ask for confirmation.
 */
package com.welreno.user.safePrivate

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.ToastUtil
import com.welreno.router.user.UserSetting
import com.welreno.user.R
import com.welreno.user.UserHelper
import com.welreno.ydlcommon.ActivityManager
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.dialog.CommonDialog
import com.welreno.ydlcommon.event.BuryPointEventManager
import com.welreno.ydlcommon.view.TitleBar
import com.welreno.ydlcommon.view.shoushi.Lock9View
import com.welreno.ydlcommon.view.shoushi.LockIndicator

/**
 * 手势设置
 */
class SetHandUnLockActivity : BaseActivity() {

    /**
     * Null while waiting for the first drawing. Otherwise it holds the accepted first pattern
     * awaiting confirmation. onFinish branches on this state, and the right title text sets it
     * back to null.
     */
    var first_pass: String? = null
    /**
     * The view fields are assigned in init and stay nullable, so every use below is guarded by a
     * null check.
     */
    var lock9: Lock9View? = null
    var tip_bar: LockIndicator? = null
    var titleBar: TitleBar? = null
    var tipText: TextView? = null

    override fun layoutResId(): Int {
        return R.layout.activity_hand_unlock_set
    }

    /**
     * Runs init unless PatchProxy reports a registered redirect for this method, in which case the
     * call is dispatched there and init is skipped.
     */
    override fun initDataAndEvent() {
        // Every overridden or callback method here begins with this same PatchProxy check, so a
        // redirect assigned to changeQuickRedirect can replace the body at runtime.
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 2545, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 2545, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            init()
        }
    }

    /**
     * Binds the views, configures the title bar and installs the Lock9View callback that drives
     * the two-step flow.
     */
    fun init() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 2546, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 2546, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            titleBar = findViewById<View>(R.id.title_bar) as TitleBar
            tip_bar = findViewById<View>(R.id.tip_bar) as LockIndicator
            tipText = findViewById<View>(R.id.text_tip) as TextView
            lock9 = findViewById<View>(R.id.lock9View) as Lock9View
            if (titleBar != null) {
                titleBar!!.setRightTextColor(ContextCompat.getColor(this, R.color.google_green))
            }
            if (titleBar != null) {
                // The reset text stays hidden until a first pattern is accepted, because before
                // that there is nothing to clear.
                titleBar!!.setRightTextVisiable(View.GONE)
            }
            if (titleBar != null) {
                titleBar!!.setLeftImageListener { onBackPressed() }
            }
            if (titleBar != null) {
                // Restarts setup. Clearing first_pass makes the next onFinish act as a first
                // drawing again, and the tip, indicator and lock view are cleared to match.
                titleBar!!.setOnRightTextClick { view, isChecked ->
                    first_pass = null
                    if (tipText != null) {
                        tipText!!.visibility = View.INVISIBLE
                    }
                    if (tip_bar != null) {
                        tip_bar!!.setPath(null)
                    }
                    if (lock9 != null) {
                        lock9!!.reSet()
                    }
                    if (lock9 != null) {
                        lock9!!.setSuccessPass(null)
                    }
                }
            }
            if (lock9 != null) {
                lock9!!.setCallBack(object : Lock9View.CallBack {
                    override fun onStart() {
                        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 2542, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 2542, arrayOfNulls<Class<*>>(0), Void.TYPE)
                        } else {
                            // This only acts in the confirmation phase, so an earlier mismatch
                            // message is blanked as soon as the user starts redrawing.
                            if (first_pass != null) {
                                if (tipText != null) {
                                    tipText!!.text = ""
                                }
                                if (tipText != null) {
                                    tipText!!.setTextColor(ContextCompat.getColor(this@SetHandUnLockActivity, R.color.tag_text))
                                }
                            }
                        }
                    }


                    override fun onFinish(password: String) {
                        if (PatchProxy.isSupport(arrayOf<Any>(password), this, changeQuickRedirect, false, 2543, arrayOf(String::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf<Any>(password), this, changeQuickRedirect, false, 2543, arrayOf(String::class.java), Void.TYPE)
                        } else {
                            // First phase: a drawing is accepted only if its password string has
                            // length 4 or more.
                            if (first_pass == null) {
                                // For example, a password string of length 3 only shows a toast.
                                // first_pass stays null, so the next drawing is still treated as a
                                // first attempt.
                                if (password.length < 4) {
                                    ToastUtil.toastShort(mContext, "不能少于4个连接点")
                                } else {
                                    if (lock9 != null) {
                                        lock9!!.setSuccessPass(password)
                                    }
                                    if (tipText != null) {
                                        tipText!!.visibility = View.VISIBLE
                                    }
                                    if (tipText != null) {
                                        tipText!!.text = "再次绘制图案进行确认"
                                    }
                                    if (tipText != null) {
                                        tipText!!.setTextColor(ContextCompat.getColor(this@SetHandUnLockActivity, R.color.tag_text))
                                    }
                                    if (titleBar != null) {
                                        // Shows the reset text now that there is a first pattern
                                        // the user may want to discard.
                                        titleBar!!.setRightTextVisiable(View.VISIBLE)
                                    }
                                    // Assigned after the UI updates. From here on, onFinish takes
                                    // the confirmation branch.
                                    first_pass = password
                                    if (tip_bar != null) {
                                        tip_bar!!.setPath(password)
                                    }
                                }
                            } else {
                                // Confirmation phase: a drawing that is too short is rejected, but
                                // first_pass is kept, so the user can still confirm.
                                if (password.length < 4) {
                                    ToastUtil.toastShort(mContext, "不能少于4个连接点")
                                } else if (password == first_pass) {
                                    if (lock9 != null) {
                                        lock9!!.setSuccessPass(null)
                                    }
                                    FingerPrintUtil.instance().setHandPassword(password)
                                    BuryPointEventManager.GestureClick(true)
                                    ToastUtil.toastShort(mContext, "设置成功")
                                    ActivityManager.getInstance().finishActivity(FingerPrintCheckActivity::class.java)
                                    ActivityManager.getInstance().finishActivity(HandUnlockCheckActivity::class.java)
                                    // Records the current time as the last unlock, right after the
                                    // new pattern is saved.
                                    FingerPrintUtil.instance().setCurrentUnLockTime(System.currentTimeMillis())
                                    val usetSetting: UserSetting? = UserHelper.getUsetSetting()
                                    // The setting object may be absent, in which case the flag is
                                    // simply not set.
                                    if (usetSetting != null) {
                                        usetSetting.meSafePrivateIsClick = true
                                    }
                                    finish()
                                } else {
                                    // On a mismatch, first_pass is left unchanged, so the user
                                    // redraws only the confirmation, not the first pattern.
                                    if (tipText != null) {
                                        tipText!!.text = "与上次输入不一致，请重新绘制"
                                    }
                                    if (tipText != null) {
                                        tipText!!.setTextColor(ContextCompat.getColor(this@SetHandUnLockActivity, R.color.price_color))
                                    }
                                }
                            }
                        }
                    }
                })
            }

        }
    }


    /**
     * The title bar's left image routes here too. Leaving always goes through a non-cancelable
     * dialog, where the left button just closes it and the right button finishes the activity.
     */
    override fun onBackPressed() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 2547, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 2547, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            CommonDialog(mContext).setMessage("\n确认退出手势设置流程吗\n").setLeftOnclick("取消") {}.setRightClick("退出") { finish() }.setCancelAble(false).show()
        }
    }

    companion object {
        /**
         * Exposed as a static field so PatchProxy can read it and callers can set it to install a
         * redirect for this class's methods.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
