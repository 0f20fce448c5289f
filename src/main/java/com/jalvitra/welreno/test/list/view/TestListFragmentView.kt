/*
 * Callbacks through which the presenter reports loading state, fetched pages, errors and failure
 * messages to the list screen.
 */
package com.jalvitra.welreno.test.list.view

import com.jalvitra.welreno.test.list.model.bean.TestListData
import com.hannesdorfmann.mosby3.mvp.MvpView

interface TestListFragmentView : MvpView {

    fun onError(t: Throwable)

    fun dismissLoading()

    fun onTestListFetched(testListData: TestListData, page: Int)

    fun onFailed(msg: String?)
}
