/*
 * Callbacks the presenter makes: showLoading first, then either hideLoading with showTestDetail,
 * or onFailed, or onError.
 */
package com.welreno.tests.detail

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.welreno.tests.detail.model.bean.TestDetail

interface TestDetailView : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showTestDetail(testDetail: TestDetail?)
    fun onFailed(msg: String?)
    fun onError(t: Throwable)
}
