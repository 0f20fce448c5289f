/*
 * Loads one page of tests for a given tab and passes it to the attached TestListFragmentView.
 * fetchTestList copies the tab and page into a TestListCommand and turns it into request
 * parameters. It then runs the call on an IO thread and delivers results on the main thread. On a
 * response, the loading indicator is dismissed first; then code 0 hands the data and the requested
 * page number to onTestListFetched, and any other code passes msg to onFailed. Thrown errors go to
 * onError.
 */
package com.welreno.tests.list.presenter

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.tests.TestRetrofitApi
import com.welreno.tests.list.model.TestListCommand
import com.welreno.tests.list.model.bean.TestListData
import com.welreno.tests.list.view.TestListFragmentView
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class TestListFragmentPresenter : MvpNullObjectBasePresenter<TestListFragmentView>() {

    /**
     * type may be null and is stored in cmd.tab unchanged. currentPage is captured by the success
     * consumer, so the page number reported to the view is the one this call asked for, even if
     * later calls request other pages.
     */
    fun fetchTestList(type: String?, currentPage: Int) {
         if (PatchProxy.isSupport(arrayOf<Any?>(type, currentPage), this, changeQuickRedirect, false, 3516, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)) {
             PatchProxy.accessDispatch(arrayOf<Any?>(type, currentPage), this, changeQuickRedirect, false, 3516, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE)
         } else {
            val cmd = TestListCommand()
            cmd.tab = type
            cmd.page = currentPage
            TestRetrofitApi.getInstance()
                    .fetchTestList(YdlRetrofitUtils.getMaps(cmd))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<BaseResponse<TestListData>> {
                        @Throws(Exception::class)
                        override fun accept(response: BaseResponse<TestListData>) {
                             if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 3514, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)) {
                                 PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 3514, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)
                             } else {
                                // Runs for both success and failure codes before either is
                                // reported; the error consumer below does not call it.
                                view.dismissLoading()
                                // For example, code 0 for a request with page 2 calls
                                // onTestListFetched(data, 2), while code 1 shows msg through
                                // onFailed.
                                if (response.code == 0) {
                                    // 请求成功
                                    view.onTestListFetched(response.data, currentPage)
                                } else {
                                    // 请求失败
                                    view.onFailed(response.msg)
                                }
                            }
                        }
                    }, object : Consumer<Throwable> {
                        @Throws(Exception::class)
                        override fun accept(e: Throwable) {
                             // Id 3515 marks this error callback, distinct from 3514 for the
                             // success callback and 3516 for fetchTestList.
                             if (PatchProxy.isSupport(arrayOf<Any>(e), this, changeQuickRedirect, false, 3515, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                                 PatchProxy.accessDispatch(arrayOf<Any>(e), this, changeQuickRedirect, false, 3515, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                             } else {
                                view.onError(e)
                            }
                        }
                    })
        }
    }

    /**
     * Shared by all instances and by the anonymous consumers, which reach it through the
     * companion.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
