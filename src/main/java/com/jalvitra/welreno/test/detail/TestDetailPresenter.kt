/*
 * Loads one test's details for the detail screen and reports the result to the view.
 * fetchTestDetail shows loading, wraps the id in a command, and turns it into request parameters.
 * It then calls the test API on an IO thread and delivers the response on the main thread. A code
 * of 0 hides loading and passes the data on. Any other code goes to onFailed and a thrown error
 * goes to onError, so only the success branch calls hideLoading. Because the base presenter
 * supplies a null-object view when none is attached, late callbacks call a no-op view.
 */
package com.jalvitra.welreno.test.detail

import com.evbevia.lib.net.BaseResponse
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.test.TestRetrofitApi
import com.jalvitra.welreno.test.detail.model.FetchTestDetailCommand
import com.jalvitra.welreno.test.detail.model.bean.TestDetail
import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class TestDetailPresenter : MvpNullObjectBasePresenter<TestDetailView>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun fetchTestDetail(testId: Int) {
        // If a patch is installed for method 4872, the patched version runs and no request is
        // sent.
        if (PatchProxy.isSupport(arrayOf<Any?>(Integer.valueOf(testId)), this, TestDetailPresenter.changeQuickRedirect, false, 4872, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(Integer.valueOf(testId)), this, TestDetailPresenter.changeQuickRedirect, false, 4872, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
        } else {
            view.showLoading()
            // The id is sent as a string, so testId 42 becomes "42".
            val maps = RetrofitUtils.getMaps(FetchTestDetailCommand("" + testId))
            // The network call runs on Schedulers.io(). observeOn then moves the callbacks to the
            // main thread, where the view may be touched.
            TestRetrofitApi.instance.fetchTestDetail(maps)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Action1<BaseResponse<TestDetail>> {
                        private var changeQuickRedirect: ChangeQuickRedirect? = null

                        override fun call(response: BaseResponse<TestDetail>) {
                            if (PatchProxy.isSupport(arrayOf<Any?>(response), this, changeQuickRedirect, false, 4870, arrayOf<Class<*>?>(BaseResponse::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 4870, arrayOf<Class<*>?>(BaseResponse::class.java), Void.TYPE)
                            } else if (response.code == 0) {
                                view.hideLoading()
                                view.showTestDetail(response.data)
                            } else {
                                // Loading is not hidden on this branch, so the view gets the
                                // server message while still in its loading state.
                                view.onFailed(response.msg)
                            }
                        }
                    }, object : Action1<Throwable> {
                        private var changeQuickRedirect: ChangeQuickRedirect? = null

                        override fun call(e: Throwable) {
                            if (PatchProxy.isSupport(arrayOf<Any?>(e), this, changeQuickRedirect, false, 4871, arrayOf<Class<*>?>(Throwable::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf<Any?>(e), this, changeQuickRedirect, false, 4871, arrayOf<Class<*>?>(Throwable::class.java), Void.TYPE)
                            } else {
                                // Network or parsing errors that reach the subscriber end here
                                // instead of in the response handler.
                                view.onError(e)
                            }
                        }
                    })
        }
    }
}
