/*
 * Shows a red-packet popup whose content depends on a status integer carried in the launching
 * intent. Callers build that intent with newIntent, and both onCreate and onNewIntent pass it to
 * init. init sets view visibility for the status, starts a coupon-code request in the
 * first-registration case and wires the click listeners. Each action button opens another screen
 * and then closes this activity, while the background and close icon dismiss it through
 * finishSelf.
 */
package com.jalvitra.welreno.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.jalvitra.welreno.R
import com.jalvitra.welreno.data.AppDataManager
import com.jalvitra.welreno.data.ResponseStruct.CouponCode
import com.jalvitra.welreno.router.AppIn
import com.welreno.router.RouterManager
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.remind.ToastHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class RedPacketActivity : AppCompatActivity() {
    /**
     * The status codes have private setters, so outside code can read them but not change them;
     * the extra key is private, so newIntent is the way to pass a status in.
     */
    companion object {
        var REGISTER = 1
            private set
        var USER = 2
            private set
        var FIRST_REGISTER = 3
            private set
        private var STATUS = "status"

        fun newIntent(context: Context, status: Int): Intent {
            val i = Intent(context, RedPacketActivity::class.java)
            i.putExtra(STATUS, status)
            return i
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_pocket)
        val i = intent
        init(i)
    }

    /**
     * Runs init again for an intent delivered to an existing instance, so the views and listeners
     * switch to the new status; a null intent leaves the screen unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            init(intent)
        }
    }


    internal fun init(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Gives the pocket view the transition name share, so on API 21 and above a
            // shared-element transition using the same name can animate it.
            findViewById<View>(R.id.pocket).setTransitionName("share")
        }

        // A missing extra falls back to REGISTER, so an intent without a status shows the
        // registration packet. A value other than 1, 2 or 3 matches no branch and leaves
        // visibility as the layout sets it.
        val status = intent.getIntExtra(STATUS, REGISTER)


        // 设置新春红包功能
        if (status == REGISTER) {
            findViewById<View>(R.id.iv_red_packet).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.packet_detail).setVisibility(View.GONE)
            (findViewById<View>(R.id.iv_red_packet) as ImageView).setImageDrawable(resources.getDrawable(R.mipmap.img_hb_newyear))

        } else if (status == USER) {
            findViewById<View>(R.id.iv_red_packet).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.packet_detail).setVisibility(View.GONE)
            (findViewById<View>(R.id.iv_red_packet) as ImageView).setImageDrawable(resources.getDrawable(R.drawable.hb2))

        } else if (status == FIRST_REGISTER) {
            findViewById<View>(R.id.iv_red_packet).setVisibility(View.GONE)
            (findViewById<View>(R.id.prb) as ProgressBar).setVisibility(View.VISIBLE)
            (findViewById<View>(R.id.tv_coupon_code) as TextView).setVisibility(View.GONE)

            // Fetches on the io scheduler and delivers on the main thread, because both callbacks
            // touch views. The spinner stays visible until the success callback replaces it with
            // the detail panel and the code text.
            AppDataManager.http.fetchCouponCode()
                    .compose(RxUtils.resultData<CouponCode>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<CouponCode> {
                        override fun accept(couponCode: CouponCode) {
                            (findViewById<View>(R.id.prb) as ProgressBar).setVisibility(View.GONE)
                            (findViewById<View>(R.id.packet_detail) as LinearLayout).setVisibility(View.VISIBLE)
                            (findViewById<View>(R.id.tv_coupon_code) as TextView).setVisibility(View.VISIBLE)
                            (findViewById<View>(R.id.tv_coupon_code) as TextView).setText("优惠码：" + couponCode.code + "（仅限课程使用）")
                        }
                    }, object : ThrowableConsumer() {
                        // ThrowableConsumer passes this callback a message string rather than the
                        // throwable, and it is shown as a toast.
                        override fun accept(msg: String) {
                            ToastHelper.show(msg)
                        }
                    });
        }


        findViewById<View>(R.id.red_pocket_root).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finishSelf()
            }
        })


        findViewById<View>(R.id.iv_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finishSelf()
            }
        })
        findViewById<View>(R.id.iv_red_packet).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // status is the value captured by the init call that set this listener, so a
                // listener replaced after onNewIntent uses the new status; for FIRST_REGISTER a
                // click here does nothing.
                val statusCode = status
                if (statusCode == REGISTER) {
                    // 注册
                    val inputPhoneIntent = RouterManager.getUserRouter()!!.inputPhoneIntent(this@RedPacketActivity, "register")
                    inputPhoneIntent.putExtra("isRegisterFromRedPacket", true)
                    startActivity(inputPhoneIntent)
                    this@RedPacketActivity.finish()
                } else if (statusCode == USER) {
                    // 跳转到体验分钟打电话的 Activity
                    startActivity(AppIn.phoneCallIntent(this@RedPacketActivity))
                    this@RedPacketActivity.finish()
                }
            }
        })

        // 使用分钟
        findViewById<View>(R.id.btn_use_tiyan).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(AppIn.phoneCallIntent(this@RedPacketActivity))
                this@RedPacketActivity.finish()
            }
        })

        // 使用优惠码
        findViewById<View>(R.id.btn_use_course_code).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(AppIn.courseIntent(this@RedPacketActivity, true))
                this@RedPacketActivity.finish()
            }
        })

    }

    private fun finishSelf() {
        // On API 21 and above, any shared-element return transition runs before the activity
        // finishes; older versions finish at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this@RedPacketActivity.finishAfterTransition()
        } else {
            super.finish()
        }
    }
}
