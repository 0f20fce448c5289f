/*
 * Declares the screen callbacks TestSearchPresenter drives: hot tests, paged search results, and
 * toggles for the loading and no-result views.
 */
package com.jalvitra.welreno.test.search

import com.jalvitra.welreno.test.list.model.bean.Test
import com.hannesdorfmann.mosby3.mvp.MvpView

interface TestSearchView : MvpView {
    fun showHotTestView(testList: List<Test>)
    fun showResultView(testList: List<Test>?, page: Int)
    fun showNoResultView()
    fun showLoadingView()
    fun hideNoResultView()
    fun hideLoadingView()
    fun showError(msg: String)
}
