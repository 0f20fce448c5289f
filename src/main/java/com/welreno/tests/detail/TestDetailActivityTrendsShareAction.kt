/*
 * Share-sheet action for a logged-in user. It opens the publish-trend screen with the test's
 * detail link, share cover and share title.
 */
package com.welreno.tests.detail

import com.welreno.tests.router.TestsIn
import com.welreno.ydlcommon.share.ShareMoreAction

class TestDetailActivityTrendsShareAction constructor(private val shareClick: TestDetailActivityShareClick) : ShareMoreAction {

    override fun onClick() {
        // A logged-out user's tap does nothing: no login screen is opened.
        if (TestsIn.isLogin()) {
            // Does nothing if the share cover or title is not available.
            val cover = shareClick.activity.testDetail?.share?.cover ?: return
            val title = shareClick.activity.testDetail?.share?.title ?: return
            shareClick.activity.startActivity(TestsIn.publishTrendIntent(
                    shareClick.activity,
                    "https://h2.testsite.example/ceshi/detail/" + shareClick.activity.testDetail?.testItem?.id,
                    cover,
                    title))
        }
    }
}
