/*
 * Loads one test's detail and drives TestDetailView through it. The request runs on the io
 * scheduler and its result is delivered on the Android main thread. Because the presenter is
 * Mosby's null-object kind, view calls go to a no-op view when none is attached.
 */
package com.welreno.tests.detail

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import com.welreno.tests.TestRetrofitApi
import com.welreno.tests.detail.model.FetchTestDetailCommand
import com.welreno.tests.detail.model.bean.TestDetail
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TestDetailPresenter : MvpNullObjectBasePresenter<TestDetailView>() {

    fun fetchTestDetail(testId: Int) {
        view.showLoading()
        // The id is passed to the command as a string, for example 42 becomes "42". A response
        // code of 0 counts as success; any other code goes to onFailed with the server message.
        TestRetrofitApi.getInstance()
            .fetchTestDetail(YdlRetrofitUtils.getMaps(FetchTestDetailCommand("" + testId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: BaseResponse<TestDetail> ->
                if (response.code == 0) {
                    // hideLoading is called only on success, so onFailed and onError must clear
                    // the loading state themselves.
                    view.hideLoading()
                    view.showTestDetail(response.data)
                } else
                    view.onFailed(response.msg)
            }, { throwable ->
                view.onError(throwable)
            })
    }
}
