/*
 * After a successful retest request, logs it, opens TestAnswerActivity with the returned
 * TestDetail from the click listener's activity, then finishes that activity so the result screen
 * closes.
 */
package com.welreno.tests.result

import com.welreno.tests.answer.TestAnswerActivity
import com.welreno.tests.detail.model.bean.TestDetail
import com.welreno.ydlcommon.log.LogHelper

import io.reactivex.functions.Consumer

/**
 * 重新测试
 */
class TestResultActivityRetestConsumer(private val clickListener: TestResultActivityRetestClick) : Consumer<TestDetail> {
    override fun accept(resp: TestDetail) {
        LogHelper.getInstance().writeLogSync("重新测试请求成功")
        TestAnswerActivity.start(clickListener.activity, resp)
        clickListener.activity.finish()
    }
}
