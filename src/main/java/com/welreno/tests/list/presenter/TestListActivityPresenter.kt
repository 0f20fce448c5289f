/*
 * Loads the list of test categories and reports the outcome to the attached TestListActivityView.
 * fetchTestTypeList builds request parameters from an empty BaseCommand and runs the call on an IO
 * thread. The result comes back on the main thread: a code of 0 sends the data to
 * onTestCategoryListFetched, any other code sends msg to onFailed, and a thrown error goes to
 * onError. Each method body, including the two consumers, first asks PatchProxy whether a
 * replacement is registered in the shared changeQuickRedirect field, and runs that replacement
 * instead when one is found.
 */
package com.welreno.tests.list.presenter

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.tests.TestRetrofitApi
import com.welreno.tests.list.model.bean.TestCategory
import com.welreno.tests.list.view.TestListActivityView
import com.welreno.ydlcommon.http.BaseCommand
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class TestListActivityPresenter : MvpNullObjectBasePresenter<TestListActivityView>() {
    /**
     * 请求测试题类型
     */
    fun fetchTestTypeList() {
         // Method id 3513 with no arguments; only when isSupport reports a match does
         // accessDispatch run in place of the request below.
         if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3513, arrayOf<Class<*>>(), Void.TYPE)) {
             PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 3513, arrayOf<Class<*>>(), Void.TYPE)
         } else {
            // subscribeOn moves the network call off the main thread, and observeOn brings both
            // consumers back onto it because the view methods they call update UI.
            TestRetrofitApi.getInstance()
                    .fetchTestCategory(YdlRetrofitUtils.getMaps(BaseCommand()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<BaseResponse<List<TestCategory>>> {
                        @Throws(Exception::class)
                        override fun accept(response: BaseResponse<List<TestCategory>>) {
                             if (PatchProxy.isSupport(arrayOf<Any>(response), this, changeQuickRedirect, false, 3511, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)) {
                                 PatchProxy.accessDispatch(arrayOf<Any>(response), this, changeQuickRedirect, false, 3511, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)
                             } else {
                                // Code 0 is the only success value, so any other code is shown as
                                // a failure message even if data is present. Because view comes
                                // from a null-object presenter, a response that arrives after the
                                // view detaches calls nothing.
                                if (response.code == 0) {
                                    // 请求成功
                                    view.onTestCategoryListFetched(response.data)
                                } else {
                                    // 请求失败
                                    view.onFailed(response.msg)
                                }
                            }
                        }
                    }, object : Consumer<Throwable> {
                        @Throws(Exception::class)
                        override fun accept(e: Throwable) {
                             // Thrown errors such as network failures arrive here instead of in
                             // the success consumer above.
                             if (PatchProxy.isSupport(arrayOf<Any>(e), this, changeQuickRedirect, false, 3512, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                                 PatchProxy.accessDispatch(arrayOf<Any>(e), this, changeQuickRedirect, false, 3512, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                             } else {
                                view.onError(e)
                            }
                        }
                    })
        }
    }

    /**
     * The anonymous consumers read this field through the companion, so every instance and
     * callback shares the same patch lookup.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
