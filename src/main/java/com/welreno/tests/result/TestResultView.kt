/*
 * Callbacks that TestResultPresenter drives: loading on and off, the loaded result, a server
 * message, or a thrown failure.
 */
package com.welreno.tests.result

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.welreno.tests.result.model.TestResult

/**
 * 测试结果接口
 */
interface TestResultView : MvpView {
    fun showResult(testResult: TestResult)
    fun onError(t: Throwable)
    fun showLoading()
    fun showError(msg: String)
    fun hideLoading()
}
