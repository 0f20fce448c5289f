package com.welreno.router.tests

import android.app.Activity
import android.content.Intent
import com.welreno.router.iRouter.BaseRouter

/**
 * Test router; ids are Int, while the dynamic router passes topic ids as String.
 */
interface ITestsRouter : BaseRouter {
    // 测试详情
    fun testDetailIntent(activity: Activity, testId: Int): Intent
    // 答题 (testDetail: the loaded test detail as JSON)
    fun testAnswerIntent(activity: Activity, testDetail: String): Intent
    //测试结果
    fun testResultIntent(activity: Activity, testResultId: Int): Intent

}
