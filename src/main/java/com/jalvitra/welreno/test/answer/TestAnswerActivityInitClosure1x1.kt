/*
 * Handles the share action on the quiz screen. A user who is not logged in is sent to the login
 * choice screen; otherwise the publishing screen opens with the test's link, cover and title as
 * extras. The activity and its TestDetail are reached through owner.
 */
package com.jalvitra.welreno.test.answer

import android.content.Intent

import com.jalvitra.welreno.common.tool.ShareMoreAction
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.trends.publishTrend.PublishTrendActivity
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity

/**
 * 测试答题分享点击事件
 */
class TestAnswerActivityInitClosure1x1 internal constructor(private val owner: TestAnswerActivityInitClosure) : ShareMoreAction {
    override fun onClick() {
        if (!LoginHelper.getInstance().isLogin) {
            //去登陆
            owner.testAnswerActivity.startActivity(Intent(owner.testAnswerActivity.mContext, ChooseLoginWayActivity::class.java))
        } else {
            //开启答题分享
            val intentp = Intent()
            intentp.setClass(owner.testAnswerActivity.mContext, PublishTrendActivity::class.java) //发布动态界面
            // The link ends with the test id. The cover and title below may be null when the
            // detail has no share data.
            intentp.putExtra("Test_url", "https://h2.app.example/ceshi/detail/" + owner.testAnswerActivity.testDetail.testItem?.id)
            intentp.putExtra("Test_cover", owner.testAnswerActivity.testDetail.share?.cover)
            intentp.putExtra("Test_title", owner.testAnswerActivity.testDetail.share?.title)
            owner.testAnswerActivity.startActivity(intentp)
        }
    }
}
