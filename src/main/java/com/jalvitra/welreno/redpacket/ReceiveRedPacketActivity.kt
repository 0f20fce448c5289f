/*
 * Displays one red packet's state from a parcelable parameter carried in the launching intent.
 * newIntent stores that parameter under a private key, and initDataAndEvent reads it back into
 * param. initDataAndEvent then wires the receive_view click and calls init, which must come after
 * param is set because every path through init reads it. init loads the sender's avatar, colors
 * the title bar divider, and then reveals and fills a different group of views for status 2, 3 or
 * 4. Clicking receive_view opens an H5 page through NewH5Activity.
 */
package com.jalvitra.welreno.redpacket

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jalvitra.welreno.R
import com.jalvitra.welreno.mine.AccountHistoryActivity
import com.welreno.router.app.ReceiveRedPacketParam
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.h5.H5Params
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.view.CircleImageView
import com.welreno.ydlcommon.view.TitleBar

class ReceiveRedPacketActivity : BaseActivity(), View.OnClickListener {
    /**
     * Reading this before initDataAndEvent assigns it throws an uninitialized-property exception.
     */
    private lateinit var param: ReceiveRedPacketParam

    internal fun init() {
        Glide.with(mContext)
                .load(param.headUrl)
                .into(findViewById<CircleImageView>(R.id.receive_head)!!)
        val bar = findViewById<TitleBar>(R.id.title_bar)
        bar.setDivideBg(Color.parseColor("#d3574c"))

        // Any other status value matches no branch, so only the avatar and divider are set.
        when (param.status) {
            2 -> {//待领取
                findViewById<TextView>(R.id.receive_name).text = "${param.name} 的红包"
                findViewById<TextView>(R.id.receive_introduce).visibility = View.VISIBLE
                findViewById<TextView>(R.id.receive_unreceived).visibility = View.VISIBLE
                findViewById<TextView>(R.id.receive_unreceived).text = "红包金额${param.money}元，等待对方领取"

            }
            3 -> {//已领取
                findViewById<TextView>(R.id.receive_name).text = "${param.name} 的红包"
                findViewById<RelativeLayout>(R.id.receive_received).visibility = View.VISIBLE
                findViewById<TextView>(R.id.receive_money).text = "一个红包金额${param.money}元"
                Glide.with(mContext)
                        .load(param.expertUrl)
                        .into(findViewById<CircleImageView>(R.id.expert_header))
                findViewById<TextView>(R.id.expert_name).text = param.expertName
                findViewById<TextView>(R.id.expert_time).text = param.expertTime
                findViewById<TextView>(R.id.expert_money).text = "${param.money}元"
            }
            4 -> {//已过期，退回余额
                findViewById<TextView>(R.id.receive_name).text = "已超时（过期）"
                findViewById<TextView>(R.id.receive_name_).visibility = View.VISIBLE
                findViewById<TextView>(R.id.receive_name_).text = "金额${param.money}"
                val st = "已退回账户余额，查看余额"
                val sub = "查看余额"
                val ssb = SpannableStringBuilder(st)
                // indexOf finds the first occurrence of sub in st, so the span covers the tail of
                // the sentence: st has 12 characters, sub starts at 8, and the span runs over 8 to
                // 12.
                val index = st.indexOf(sub)
                val clickableSpan1 = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(mContext, AccountHistoryActivity::class.java))
                    }
                }
                // The hex literal is above Int.MAX_VALUE, so Kotlin types it as Long, and toInt
                // keeps the same 32-bit ARGB pattern.
                val foregroundColorSpan = ForegroundColorSpan(0xFF62728B.toInt())
                // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end join it, but not
                // text inserted at its start.
                ssb.setSpan(clickableSpan1, index, index + sub.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ssb.setSpan(foregroundColorSpan, index, index + sub.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                findViewById<TextView>(R.id.receive_mind).text = ssb
                // Without LinkMovementMethod, the TextView does not route taps to the
                // ClickableSpan.
                findViewById<TextView>(R.id.receive_mind).movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.receive_view -> {
                NewH5Activity.start(mContext, H5Params("https://h5.example/consult/bonus", null))
            }
        }
    }

    companion object {
        private const val PARAM = "param"

        fun newIntent(activity: Activity, param: ReceiveRedPacketParam): Intent {
            val intent = Intent(activity, ReceiveRedPacketActivity::class.java)
            // The PARAM key here must match the one initDataAndEvent reads.
            intent.putExtra(PARAM, param)
            return intent
        }
    }

    override fun layoutResId(): Int {
        return R.layout.activity_receive_redpacket
    }

    override fun initDataAndEvent() {
        param = intent.getParcelableExtra(PARAM)
        // The ?. skips wiring when the layout has no receive_view.
        findViewById<TextView>(R.id.receive_view)?.setOnClickListener(this)
        init()
    }

}
