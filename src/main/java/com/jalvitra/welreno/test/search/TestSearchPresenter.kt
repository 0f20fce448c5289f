/*
 * Loads test lists for a search screen: each call builds a TestListCommand, turns it into a
 * request map, runs the request on the IO scheduler and handles the result on the main thread.
 * fetchHotTests loads the first page of hot tests, and searchTests pages through keyword results.
 * Both hide the loading view on success or failure and send errors to RetrofitUtils.handleError.
 */
package com.jalvitra.welreno.test.search

import com.jalvitra.welreno.application.YDLApplication
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.net.RxUtils
import com.jalvitra.welreno.test.TestRetrofitApi
import com.jalvitra.welreno.test.list.model.TestListCommand
import com.jalvitra.welreno.test.list.model.bean.TestListData
import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class TestSearchPresenter : MvpNullObjectBasePresenter<TestSearchView>() {

    fun fetchHotTests() {
        view.showLoadingView()

        val cmd: TestListCommand = TestListCommand()
        // The tab value selects which list the request returns; hot tests only ever request page
        // 1.
        cmd.tab = "hot_test"
        cmd.page = 1
        TestRetrofitApi.getInstance()
                .fetchTestList(RetrofitUtils.getMaps(cmd))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.handlerError<TestListData>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 {
                    // The loading view is hidden here and in the error handler.
                    view.hideLoadingView()
                    view.hideNoResultView()
                    view.showHotTestView(it.testList!!)
                }, Action1<Throwable> { e ->
                    view.hideLoadingView()
                    // Errors are reported through the application context, not through the view's
                    // showError.
                    RetrofitUtils.handleError(YDLApplication.instance, e)
                } )
    }

    fun searchTests(keyword: String?, page: Int) {
        // Only the first page shows the loading view, so later pages, such as page 2, load without
        // it.
        if (page == 1) {
            view.showLoadingView()
        }

        val cmd: TestListCommand = TestListCommand()
        cmd.tab = "search"
        cmd.page = page
        cmd.keyword = keyword
        TestRetrofitApi.getInstance()
                .fetchTestList(RetrofitUtils.getMaps(cmd))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.handlerError<TestListData>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 {
                    view.hideLoadingView()

                    // An empty first page means nothing matched the keyword
                    if (page == 1
                            && (it!!.testList == null || it.testList.size == 0)) {
                        view.showNoResultView()
                        // showResultView still receives the null or empty list with page 1 after
                        // the no-result view is shown.
                        view.showResultView(it.testList, page)
                    }
                    else {
                        // Empty later pages also land here, so the no-result view stays hidden
                        // once page 1 had results.
                        view.hideNoResultView()
                        view.showResultView(it!!.testList, page)
                    }
                }, Action1<Throwable> { e ->
                    view.hideLoadingView()
                    RetrofitUtils.handleError(YDLApplication.instance, e)
                } )
    }
}
