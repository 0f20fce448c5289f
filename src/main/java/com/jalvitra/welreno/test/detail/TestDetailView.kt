/*
 * Screen contract the presenter drives: loading toggles, the loaded detail, a server failure
 * message and a thrown error.
 */
package com.jalvitra.welreno.test.detail

import com.jalvitra.welreno.test.detail.model.bean.TestDetail
import com.hannesdorfmann.mosby3.mvp.MvpView

interface TestDetailView : MvpView {

    fun showTestDetail(testDetail: TestDetail?)

    fun showLoading()

    fun hideLoading()

    fun onError(t: Throwable)

    fun onFailed(msg: String?)
}
