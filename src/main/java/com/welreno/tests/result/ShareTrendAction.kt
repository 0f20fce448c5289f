package com.welreno.tests.result

import com.welreno.tests.router.TestsIn
import com.welreno.ydlcommon.share.ShareMoreAction

/**
 * 测试结果分享动态按钮
 */
class ShareTrendAction(private val listener: TestResultActivityInitDataAndEventClosure3) : ShareMoreAction {
    override fun onClick() {
        // Ignored when not logged in.
        if (TestsIn.isLogin())
            listener.activity.startActivity(TestsIn.publishTrendIntent(listener.activity,
                    "https://h5.mindtest.example/ceshi/result/${listener.activity.testResult?.testResultId}",
                    listener.activity.testResult?.share?.cover!!, listener.activity.testResult?.share?.title!!))
    }
}
