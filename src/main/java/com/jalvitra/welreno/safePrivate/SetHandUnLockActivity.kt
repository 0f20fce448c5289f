/*
 * Runs the two-step setup of a gesture (pattern) unlock: the user draws a pattern, draws it again
 * to confirm, and only a match is saved. The state lives in first_pass: null means the first
 * drawing is expected, non-null means a confirmation is expected. Lock9View reports each drawing
 * through its CallBack, and onFinish moves between the two stages. On success the pattern and the
 * current time go to FingerPrintUtil, a settings flag is saved, FinishActivityEvent posts close
 * the two check screens, and this activity finishes. Leaving early always passes through a
 * confirmation dialog.
 */
package com.jalvitra.welreno.safePrivate

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.evbevia.lib.base.BaseActivity
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.dialog.CommonDialog
import com.jalvitra.welreno.common.event.FinishActivityEvent
import com.jalvitra.welreno.manager.AppSettingSP
import com.jalvitra.welreno.manager.BuryPointEventManager
import com.jalvitra.welreno.manager.FingerPrintUtil
import com.jalvitra.welreno.safePrivate.shoushi.Lock9View
import com.jalvitra.welreno.safePrivate.shoushi.LockIndicator
import com.jalvitra.welreno.view.TitleBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.ToastUtil

import de.greenrobot.event.EventBus

class SetHandUnLockActivity : BaseActivity() {
    var titleBar: TitleBar? = null
    var lock9: Lock9View? = null
    var tip_bar: LockIndicator? = null
    var tipText: TextView? = null

    // Pattern from the first drawing, waiting to be confirmed by a second one
    var first_pass: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        // When a Robust patch has set changeQuickRedirect for this method id, the call goes to the
        // patch instead of the body below. Every method here repeats this guard.
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 4751, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 4751, arrayOf(Bundle::class.java), Void.TYPE)
        } else {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_hand_unlock_set)
            // init must run after setContentView, because it looks up views in that layout.
            init()
        }
    }

    fun init() {

        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4752, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4752, arrayOf(), Void.TYPE)
        } else {
            titleBar = findViewById(com.jalvitra.welreno_atk7.R.id.title_bar) as TitleBar
            tip_bar = findViewById(R.id.tip_bar) as LockIndicator
            tipText = findViewById(R.id.text_tip) as TextView
            lock9 = findViewById(R.id.lock9View) as Lock9View

            titleBar?.setRightTextColor(ContextCompat.getColor(this, R.color.google_green))
            // The right-hand title text restarts the setup. It stays hidden until a first pattern
            // has been accepted, which makes it visible.
            titleBar?.setRightTextVisiable(View.GONE)
            titleBar?.setLeftImageListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 4746, arrayOf(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 4746, arrayOf(View::class.java), Void.TYPE)
                    } else {
                        // Routes the back arrow through the same exit dialog as the system back
                        // key.
                        onBackPressed()
                    }
                }
            })

            titleBar?.setOnRightTextClick(object : TitleBar.OnTitleBarTextClick {
                override fun onClick(v: View, b: Boolean) {

                    if (PatchProxy.isSupport(arrayOf(v, b), this, changeQuickRedirect, false, 4747, arrayOf(View::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(v, b), this, changeQuickRedirect, false, 4747, arrayOf(View::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)
                    } else {
                        // Clears the stored first pattern and the indicator, which returns the
                        // flow to the first-drawing stage.
                        first_pass = null
                        tipText?.visibility = View.INVISIBLE
                        tip_bar?.setPath(null)
                        lock9?.reSet()
                        lock9?.setSuccessPass(null)
                    }
                }
            })

            lock9?.setCallBack(object : Lock9View.CallBack {
                override fun onStart() {
                    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4748, arrayOf(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4748, arrayOf(), Void.TYPE)
                    } else {
                        // Only in the confirmation stage, a new drawing wipes any earlier mismatch
                        // message and restores the neutral colour.
                        if (first_pass != null) {
                            tipText?.text = ""
                            tipText?.setTextColor(ContextCompat.getColor(this@SetHandUnLockActivity, R.color.tag_text))
                        }
                    }
                }

                override fun onFinish(password: String) {

                    if (PatchProxy.isSupport(arrayOf(password), this, changeQuickRedirect, false, 4749, arrayOf(String::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(password), this, changeQuickRedirect, false, 4749, arrayOf(String::class.java), Void.TYPE)
                    } else {
                        // First stage: a long enough pattern is kept as the candidate, and a short
                        // one is rejected without changing the stage.
                        if (first_pass == null) {
                            // Patterns shorter than four characters are refused with a toast, and
                            // the user can draw again.
                            if (password.length < 4) {
                                ToastUtil.toastShort(mContext, "不能少于4个连接点")
                            } else {
                                lock9?.setSuccessPass(password)
                                tipText?.visibility = View.VISIBLE
                                tipText?.text = "再次绘制图案进行确认"
                                tipText?.setTextColor(ContextCompat.getColor(this@SetHandUnLockActivity, R.color.tag_text))
                                titleBar?.setRightTextVisiable(View.VISIBLE)

                                // first_pass is set only after the UI has been updated, so the
                                // next onFinish call is handled as the confirmation.
                                first_pass = password
                                tip_bar?.setPath(password)
                            }

                        } else {
                            // Confirmation stage: a short pattern is refused, a pattern equal to
                            // first_pass is saved, and any other pattern only shows an error.
                            if (password.length < 4) {
                                ToastUtil.toastShort(mContext, "不能少于4个连接点")
                            } else if (password == first_pass) {

                                lock9?.setSuccessPass(null)
                                // The confirmed pattern is stored through FingerPrintUtil, which
                                // is the point where the new gesture takes effect.
                                FingerPrintUtil.instance().setHandPassword(password)

                                BuryPointEventManager.GestureClick(true)
                                ToastUtil.toastShort(mContext, "设置成功")
                                // Closes the fingerprint and gesture check screens, which are
                                // matched by class simple name, so they don't stay on the back
                                // stack.
                                EventBus.getDefault().post(FinishActivityEvent(FingerPrintCheckActivity::class.simpleName))
                                EventBus.getDefault().post(FinishActivityEvent(HandUnlockCheckActivity::class.simpleName))

                                // Records the current time as the latest unlock time.
                                FingerPrintUtil.instance().setCurrentUnLockTime(System.currentTimeMillis())
                                val userSettingBean = AppSettingSP.instance().appSettings
                                userSettingBean.meSafePriveClick = true
                                // The settings bean is assigned back after meSafePriveClick is
                                // set, so the setter receives the updated value.
                                AppSettingSP.instance().appSettings = userSettingBean
                                finish()
                            } else {
                                // On a mismatch first_pass is kept, so the user can retry the
                                // confirmation or restart from the title text.
                                tipText?.text = "与上次输入不一致，请重新绘制"
                                tipText?.setTextColor(ContextCompat.getColor(this@SetHandUnLockActivity, R.color.price_color))
                            }
                        }
                    }

                }
            })
        }
    }

    override fun onBackPressed() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4753, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4753, arrayOf(), Void.TYPE)
        } else {
            // The left button has an empty handler, so only the right button's finish() leaves the
            // activity.
            CommonDialog(mContext).setMessage("\n确认退出手势设置流程吗\n").setLeftOnclick("取消",object: View.OnClickListener{
                override fun onClick(view: View?) {
                }
            }).setRightClick("退出",object :View.OnClickListener{
                override fun onClick(v: android.view.View?) {

                    if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 4750, arrayOf(android.view.View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 4750, arrayOf(android.view.View::class.java), Void.TYPE)
                    } else {
                        finish()
                    }
                }

            }).setCancelAble(false).show()
        }
    }

    companion object {
        /**
         * Static field read by each PatchProxy check. While it is null, no patch is applied and
         * the normal bodies run.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
