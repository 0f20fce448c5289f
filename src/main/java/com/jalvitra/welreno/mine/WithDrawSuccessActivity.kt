/*
 * Confirms a submitted withdrawal: start() passes a remark as an extra, and on init the screen
 * closes WithDrawActivity through ActivityManager, shows the remark inside a fixed message, and
 * finishes when the confirm button is tapped.
 */
package com.jalvitra.welreno.mine

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import com.jalvitra.welreno.R
import com.welreno.ydlcommon.ActivityManager
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.view.RoundCornerButton

class WithDrawSuccessActivity : BaseActivity() {
    companion object {
        var INTENT_REMARK = "intent_remark"
        fun start(activity: Activity, remark: String) {
            var intent = Intent(activity, WithDrawSuccessActivity::class.java)
            intent.putExtra(INTENT_REMARK, remark)
            activity.startActivity(intent)
        }
    }

    override fun layoutResId() = R.layout.activity_with_draw_success

    override fun initDataAndEvent() {
        //销毁提现页面
        ActivityManager.getInstance().finishActivity(WithDrawActivity::class.java)

        // A missing extra gives null, and the string template then prints the text "null".
        val remark = intent.getStringExtra(WithDrawSuccessActivity.INTENT_REMARK)

        val tv_info = findViewById<TextView>(R.id.tv_info)
        tv_info.text = "您的提现申请已提交\n${remark}\n请关注您的帐号资金变动情况，谢谢"

        findViewById<RoundCornerButton>(R.id.btn_ensure).setOnClickListener {
            finish()
        }
    }

}
