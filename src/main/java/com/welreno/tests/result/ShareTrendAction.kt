package com.welreno.tests.result

import com.welreno.tests.router.TestsIn
import com.welreno.ydlcommon.share.ShareMoreAction

/**
 * 测试结果分享动态按钮
 */
class ShareTrendAction(private val listener: TestResultActivityShareClick) : ShareMoreAction {
    override fun onClick() {
        // Ignored when not logged in, or while the result or its share cover and title are missing.
        val share = listener.activity.testResult?.share ?: return
        val cover = share.cover ?: return
        val title = share.title ?: return
        if (TestsIn.isLogin())
            listener.activity.startActivity(TestsIn.publishTrendIntent(listener.activity,
                    "https://h5.mindtest.example/ceshi/result/${listener.activity.testResult?.testResultId}",
                    cover, title))
    }
}
