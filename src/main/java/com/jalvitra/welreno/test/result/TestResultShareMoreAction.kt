/*
 * Share-sheet "trends" action. A logged-out user is sent to the login-choice screen. Otherwise,
 * PublishTrendActivity opens with extras holding the result page URL, cover and title, all read
 * through the listener's activity.
 */
package com.jalvitra.welreno.test.result

import android.content.Intent
import com.jalvitra.welreno.common.tool.ShareMoreAction
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.trends.publishTrend.PublishTrendActivity
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity

class TestResultShareMoreAction(private val listener: TestResultActivityOnCreateClosure3) : ShareMoreAction {
    override fun onClick() {
        if (!LoginHelper.getInstance().isLogin) {
            listener.activity.startActivity(Intent(listener.activity.mContext, ChooseLoginWayActivity::class.java))
        } else {
            val intentp = Intent()
            intentp.setClass(listener.activity.mContext, PublishTrendActivity::class.java)
            // The URL ends with testResultId; in Kotlin, a null there becomes the text "null" in
            // the string.
            intentp.putExtra("Test_url", "https://share.example/ceshi/result/"+listener.activity.testResult?.testResultId)
            // The cover and title extras are null when testResult or share is null.
            intentp.putExtra("Test_cover", listener.activity.testResult?.share?.cover)
            intentp.putExtra("Test_title", listener.activity.testResult?.share?.title)
            listener.activity.startActivity(intentp)
        }
    }
}
