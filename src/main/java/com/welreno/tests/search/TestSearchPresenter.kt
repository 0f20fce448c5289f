/*
 * Loads test lists for the search screen through TestRetrofitApi.fetchTestList. fetchHotTests asks
 * for page 1 of the hot_test tab, while searchTests asks for any page of the search tab with a
 * keyword. Each method builds a TestListCommand, runs the request on the IO scheduler and receives
 * the result on the Android main thread. It then switches TestSearchView between its loading,
 * no-result, hot-list and result states. Both methods split the outcome the same way: code 0 feeds
 * the view, other codes show the server message, and thrown errors go to
 * YdlRetrofitUtils.handleError.
 */
package com.welreno.tests.search

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.ToastUtil
import com.welreno.tests.TestRetrofitApi
import com.welreno.tests.list.model.TestListCommand
import com.welreno.tests.list.model.bean.TestListData
import com.welreno.ydlcommon.app.YdlCommonApp
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view property comes from Mosby's MvpNullObjectBasePresenter, which returns a no-op view
 * while none is attached, so the callbacks below call view without null checks.
 */
class TestSearchPresenter : MvpNullObjectBasePresenter<TestSearchView>() {
    fun fetchHotTests() {
        // If PatchProxy.isSupport accepts the call for this method, accessDispatch handles it and
        // the body below is skipped; every method and callback in the class opens with the same
        // check.
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 3636, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 3636, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            view.showLoadingView()
            val cmd = TestListCommand()
            // The hot list is always requested as page 1 of the hot_test tab, so it is never
            // paged.
            cmd.tab = "hot_test"
            cmd.page = 1
            val retrofitApi = TestRetrofitApi.getInstance()
            // getMaps turns the command into the request parameters; subscribeOn moves the call
            // off the caller's thread, and observeOn brings both callbacks back to the main
            // thread, where the view may be touched.
            retrofitApi.fetchTestList(YdlRetrofitUtils.getMaps(cmd)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseResponse<TestListData> ->
                    if (PatchProxy.isSupport(arrayOf<Any?>(response), this, changeQuickRedirect, false, 3632, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 3632, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)
                    } else {
                        // Only code 0 counts as success. Any other code shows the server message
                        // as a toast and hides the loading view.
                        if (response.code == 0) {
                            view.hideLoadingView()
                            view.hideNoResultView()
                            view.showHotTestView(response.data!!.testList!!)
                        } else {
                            view.hideLoadingView()
                            ToastUtil.showShortToast(YdlCommonApp.getApp(), response.msg)
                        }
                    }
                }) { e: Throwable ->
                    if (PatchProxy.isSupport(arrayOf<Any?>(e), this, changeQuickRedirect, false, 3633, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(e), this, changeQuickRedirect, false, 3633, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                    } else {
                        // Network and parse failures, including the null checks above, are
                        // reported by the shared handler. The loading view is hidden.
                        view.hideLoadingView()
                        YdlRetrofitUtils.handleError(YdlCommonApp.getApp(), e)
                    }
                }
        }
    }

    fun searchTests(keyword: String?, page: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(keyword, page), this, changeQuickRedirect, false, 3637, arrayOf<Class<*>>(String::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(keyword, page), this, changeQuickRedirect, false, 3637, arrayOf<Class<*>>(String::class.java, Int::class.java), Void.TYPE)
        } else {
            // Only the first page shows the loading view, yet every response and error below hides
            // it, whatever the page.
            if (page == 1) {
                view.showLoadingView()
            }
            val cmd = TestListCommand()
            cmd.tab = "search"
            cmd.page = page
            // The keyword is stored as given, null included.
            cmd.keyword = keyword
            val retrofitApi = TestRetrofitApi.getInstance()
            retrofitApi.fetchTestList(YdlRetrofitUtils.getMaps(cmd)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseResponse<TestListData> ->
                    if (PatchProxy.isSupport(arrayOf<Any?>(response), this, changeQuickRedirect, false, 3634, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 3634, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)
                    } else {
                        if (response.code == 0) {
                            view.hideLoadingView()
                            // An empty first page shows the no-result view and still passes the
                            // null or empty list to showResultView, then returns before
                            // hideNoResultView runs. For example, page 1 with 0 tests shows the
                            // no-result view and calls showResultView with that list and 1.
                            if (page == 1) {
                                if (null == response.data!!.testList) {
                                    view.showNoResultView()
                                    view.showResultView(response.data!!.testList, page)
                                    return@subscribe
                                } else if (0 == response.data!!.testList!!.size) {
                                    view.showNoResultView()
                                    view.showResultView(response.data!!.testList, page)
                                    return@subscribe
                                }
                            }
                            // Pages after the first never show the no-result view: page 2 with 0
                            // tests hides it and calls showResultView with the empty list and 2.
                            view.hideNoResultView()
                            view.showResultView(response.data!!.testList, page)
                        } else {
                            view.hideLoadingView()
                            ToastUtil.showShortToast(YdlCommonApp.getApp(), response.msg)
                        }
                    }
                }) { e: Throwable ->
                    if (PatchProxy.isSupport(arrayOf<Any?>(e), this, changeQuickRedirect, false, 3635, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(e), this, changeQuickRedirect, false, 3635, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                    } else {
                        // The error path matches fetchHotTests and does not depend on the page.
                        view.hideLoadingView()
                        YdlRetrofitUtils.handleError(YdlCommonApp.getApp(), e)
                    }
                }
        }
    }

    companion object {
        /**
         * Read by every PatchProxy check in this class; it stays null unless assigned elsewhere.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
