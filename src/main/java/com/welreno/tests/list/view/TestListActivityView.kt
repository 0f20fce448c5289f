/*
 * Callbacks the category presenter uses to give the screen a category list, a server failure
 * message or a thrown error.
 */
package com.welreno.tests.list.view

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.welreno.tests.list.model.bean.TestCategory

interface TestListActivityView : MvpView {
    fun onError(t: Throwable)
    fun onTestCategoryListFetched(testCategoryList: List<TestCategory>)
    fun onFailed(msg:String?)
}
