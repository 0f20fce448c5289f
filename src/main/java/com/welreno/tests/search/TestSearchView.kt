/*
 * Screen callbacks driven by TestSearchPresenter; unlike showHotTestView, showResultView takes a
 * nullable list together with its page number.
 */
package com.welreno.tests.search

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.welreno.tests.list.model.bean.Test

interface TestSearchView : MvpView {
    fun showLoadingView()
    fun hideLoadingView()
    fun showNoResultView()
    fun hideNoResultView()
    fun showHotTestView(testList: List<Test>)
    fun showResultView(testList: List<Test>?, page: Int)
    fun showError(msg: String)
}
