/*
 * Success callback: opens the answer page with the fetched test detail using the listener's
 * activity, then closes that activity.
 */
package com.jalvitra.welreno.test.result

import com.jalvitra.welreno.test.answer.TestAnswerActivity
import com.jalvitra.welreno.test.detail.model.bean.TestDetail

import rx.functions.Action1

/**
 * 重新测试时获取测试详情成功的回调，跳转到答题页
 */
class TestResultActivityOnCreateClosure2x1(private val listener: TestResultActivityOnCreateClosure2) : Action1<TestDetail> {

    override fun call(testDetail: TestDetail) {
        TestAnswerActivity.Companion.start(listener.activity, testDetail)
        // Finishing removes the result screen from the back stack.
        listener.activity.finish()
    }
}
