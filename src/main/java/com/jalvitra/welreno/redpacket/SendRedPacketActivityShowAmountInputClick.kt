/*
 * Handles a tap on the recharge text view: the view is disabled, the recharge_text animation plays
 * on it, and the animation callbacks do the rest. When the animation starts, every amount key in
 * activity.mChild is reset to the unselected colours and activity.charge_money goes back to 0.
 * When it ends, the recharge_et input is shown, focused and given its own click handler, and its
 * screen position goes to a task that a Timer runs 500 ms later. Every method first lets
 * PatchProxy take the call and returns early if it does.
 */
package com.jalvitra.welreno.redpacket

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView

import com.jalvitra.welreno.R
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.util.Timer

/**
 * <发红包界面>
 *
 * @annotation 充值按钮的点击处理：播放动画后显示充值输入框
 */
class SendRedPacketActivityShowAmountInputClick(private val activity: SendRedPacketActivity) : View.OnClickListener {
    /**
     * Static patch hook shared by this listener and by the anonymous listeners it creates, since
     * those objects have no hook of their own.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 853, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 853, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        val tv = activity.findViewById<TextView>(R.id.recharge_tv)
        // An unclickable view no longer delivers taps to this listener, so repeated taps cannot
        // restart the animation.
        tv.isClickable = false
        //加载动画
        val animation = AnimationUtils.loadAnimation(activity, R.anim.recharge_text)
        val tv_recharge = activity.findViewById<TextView>(R.id.recharge_tv)
        tv_recharge.startAnimation(animation)  //开始动画
        // onAnimationStart fires on the view's next draw, which comes after this handler returns,
        // so the listener attached after startAnimation still receives it.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 850, arrayOf<Class<*>>(Animation::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 850, arrayOf<Class<*>>(Animation::class.java), Void.TYPE)
                    return
                }
                //重置键盘颜色和价格
                val len = activity.mChild!!.size
                for (i in 0..len - 1) {
                    // 0xFFEEEEEE is the Long 4293848814, and toInt keeps its low 32 bits, giving
                    // -1118482, an opaque ARGB grey. 0xFF000000 likewise becomes -16777216, opaque
                    // black.
                    activity.mChild!![i].setBg(0xFFEEEEEE.toInt())//淡色
                    activity.mChild!![i].setTextColor(0xFF000000.toInt())//黑色
                }
                activity.charge_money = 0.0f
            }

            override fun onAnimationEnd(animation: Animation) {    //结束后
                if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 851, arrayOf<Class<*>>(Animation::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 851, arrayOf<Class<*>>(Animation::class.java), Void.TYPE)
                    return
                }
                val recharge_et = activity.findViewById<EditText>(R.id.recharge_et)
                recharge_et.setVisibility(View.VISIBLE)  //显示出文本框
                val recharge_et_next = activity.findViewById<EditText>(R.id.recharge_et)
                // Must follow setVisibility, because a view that is not VISIBLE cannot take focus.
                recharge_et_next.requestFocus()
                val recharge_et_hold = activity.findViewById<EditText>(R.id.recharge_et)
                //文本框焦点转移
                recharge_et_hold.setOnClickListener(object : View.OnClickListener {
                    // Each tap on the input shows its cursor and resets every key to the
                    // unselected colours. charge_money is reset only when the field is empty.
                    override fun onClick(v: View?) {
                        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 848, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 848, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                            return
                        }
                        activity.findViewById<EditText>(R.id.recharge_et).setCursorVisible(true)
                        val len = activity.mChild!!.size
                        for (i in 0..len - 1) {
                            activity.mChild!![i].setBg(0xFFEEEEEE.toInt())
                            activity.mChild!![i].setTextColor(0xFF000000.toInt())
                        }
                        //判断文本框为空时，显示默认的price:0
                        val s0 = activity.findViewById<EditText>(R.id.recharge_et).getText().toString()
                        if (s0.length == 0) {
                            activity.charge_money = 0.0f
                            val tv_price_hint = activity.findViewById<View>(R.id.tv_price_hint) as TextView
                            // charge_money is a Float, so the hint reads "0.0".
                            tv_price_hint.text = activity.charge_money.toString()
                        }
                    }
                })
                val location = IntArray(2)
                val recharge_edit = activity.findViewById<EditText>(R.id.recharge_et)
                // location[0] receives x and location[1] receives y, both in screen pixels. The
                // task is given this same array.
                recharge_edit.getLocationOnScreen(location)   //获取文本框当前的位置坐标
                val timer = Timer()
                // Each animation end creates a new Timer with its own thread, and the task runs
                // once, 500 ms later.
                timer.schedule(SendRedPacketActivityTapAmountInputTask(location), 500)  //启动子线程更新界面

            }

            override fun onAnimationRepeat(animation: Animation) {
                if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 852, arrayOf<Class<*>>(Animation::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 852, arrayOf<Class<*>>(Animation::class.java), Void.TYPE)
                    return
                }
            }
        })

    }
}
