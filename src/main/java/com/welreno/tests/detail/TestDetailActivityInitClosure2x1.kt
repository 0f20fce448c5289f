package com.welreno.tests.detail

import com.welreno.tests.router.TestsIn
import com.welreno.ydlcommon.share.ShareMoreAction

class TestDetailActivityInitClosure2x1 constructor(private val outer: TestDetailActivityInitClosure2) : ShareMoreAction {

    override fun onClick() {
        // Sharing happens only for logged-in users; otherwise the click does nothing.
        if (TestsIn.isLogin()) {
            // Does nothing if the share cover or title is not available.
            val cover = outer.activity.testDetail?.share?.cover ?: return
            val title = outer.activity.testDetail?.share?.title ?: return
            outer.activity.startActivity(TestsIn.publishTrendIntent(
                    outer.activity,
                    "https://h2.testsite.example/ceshi/detail/" + outer.activity.testDetail?.testItem?.id,
                    cover,
                    title))
        }
    }
}
