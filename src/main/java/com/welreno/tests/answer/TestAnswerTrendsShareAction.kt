/*
 * Posts the current test as a trend when its entry in the share sheet is tapped, reading the test
 * through the handler's activity.
 */
package com.welreno.tests.answer

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.tests.router.TestsIn
import com.welreno.ydlcommon.share.ShareMoreAction

class TestAnswerTrendsShareAction(val titleClick: TestAnswerActivityShareClick) : ShareMoreAction {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 3400, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3400, arrayOf(), Void.TYPE)
        } else {
            // Only logged-in users can publish the test as a trend
            if (TestsIn.isLogin()) {
                // The link is a fixed prefix plus the test item's id. The share cover and title
                // must be non-null, or !! throws.
                titleClick.activity.startActivity(TestsIn.publishTrendIntent(titleClick.activity,
                        "https://tests.example/ceshi/detail/" + titleClick.activity.testDetail.testItem?.id
                        , titleClick.activity.testDetail.share?.cover!!
                        , titleClick.activity.testDetail.share?.title!!))
            }
        }
    }
}
