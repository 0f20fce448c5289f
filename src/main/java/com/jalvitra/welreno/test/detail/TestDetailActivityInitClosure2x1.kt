/*
 * Handles one share-menu action from the test detail screen. Users who are not logged in are sent
 * to the login-choice screen; otherwise it opens the trend-publishing screen with the test's link,
 * cover and title, read from the activity's loaded test detail.
 */
package com.jalvitra.welreno.test.detail

import android.content.Intent

import com.jalvitra.welreno.common.tool.ShareMoreAction
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.trends.publishTrend.PublishTrendActivity
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity

class TestDetailActivityInitClosure2x1 internal constructor(val outer: TestDetailActivityInitClosure2): ShareMoreAction {
    override fun onClick() {
        if (!LoginHelper.getInstance().isLogin) {
            outer.activity.startActivity(Intent(outer.activity.mContext, ChooseLoginWayActivity::class.java))
            return
        }
        val intentp = Intent()
        intentp.setClass(outer.activity.mContext, PublishTrendActivity::class.java)
        // If the detail has not loaded, the null id is appended as the text "null", and the cover
        // and title extras are null.
        intentp.putExtra("Test_url","https://h2.quizhost.example/ceshi/detail/" +  outer.activity.testDetail?.testItem?.id)
        intentp.putExtra("Test_cover", outer.activity.testDetail?.share?.cover)
        intentp.putExtra("Test_title", outer.activity.testDetail?.share?.title)
        outer.activity.startActivity(intentp)
    }
}
