/*
 * Callbacks a Mosby MVP view offers for fetched pages, errors, failure messages and hiding
 * loading.
 */
package com.welreno.tests.list.view

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.welreno.tests.list.model.bean.TestListData

interface TestListFragmentView : MvpView {
    fun onTestListFetched(testListData: TestListData, page: Int)
    fun onError(t: Throwable)
    fun onFailed(msg: String?)
    fun dismissLoading()
}
