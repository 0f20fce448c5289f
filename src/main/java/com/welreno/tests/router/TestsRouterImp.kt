/*
 * Exposes the tests module's three screens to other modules by building their intents. Callers
 * pass only ids, except for the answer screen, which takes the test detail as a JSON string.
 */
package com.welreno.tests.router

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.welreno.router.tests.ITestsRouter
import com.welreno.tests.answer.TestAnswerActivity
import com.welreno.tests.detail.TestDetailActivity
import com.welreno.tests.detail.model.bean.TestDetail
import com.welreno.tests.result.TestResultActivity

/**
 * Opens the tests module's screens for the other modules through ITestsRouter.
 */
class TestsRouterImp : ITestsRouter {
    override fun testDetailIntent(activity: Activity, testId: Int): Intent = TestDetailActivity.newIntent(activity, testId)

    override fun testAnswerIntent(activity: Activity, testDetail: String): Intent =
            TestAnswerActivity.newIntent(activity, Gson().fromJson(testDetail, TestDetail::class.java))

    override fun testResultIntent(activity: Activity, testResultId: Int): Intent = TestResultActivity.newIntent(activity, testResultId)
}
