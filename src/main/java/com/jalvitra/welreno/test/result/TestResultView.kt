/*
 * Mosby view contract for showing a loaded test result, loading state and error callbacks.
 */
package com.jalvitra.welreno.test.result

import com.jalvitra.welreno.test.result.model.TestResult
import com.hannesdorfmann.mosby3.mvp.MvpView

interface TestResultView : MvpView {
    fun showResult(testResult: TestResult)
    fun showError(msg: String)
    fun onError(t: Throwable)
    fun showLoading()
    fun hideLoading()
}
