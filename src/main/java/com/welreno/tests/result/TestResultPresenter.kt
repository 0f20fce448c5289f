/*
 * Loads a test result for the view. fetchResult shows loading, requests the result on the IO
 * scheduler and handles the response on the main thread. Code 0 hides loading and shows the data.
 * Any other code shows the server message, and a thrown failure goes to onError.
 */
package com.welreno.tests.result

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import com.welreno.tests.TestRetrofitApi
import com.welreno.tests.result.model.TestResult
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 测试结果Presenter
 */
class TestResultPresenter : MvpNullObjectBasePresenter<TestResultView>() {
    fun fetchResult(id: Int) {
        view.showLoading()
        TestRetrofitApi
                .instance
                .fetchResult(YdlRetrofitUtils.getMaps(FetchTestResultCommand(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseResponse<TestResult>> {
                    override fun accept(t: BaseResponse<TestResult>) {
                        // Only this branch calls hideLoading; the other outcomes leave the loading
                        // state to the view's showError or onError.
                        if (t.code == 0) {
                            view.hideLoading()
                            view.showResult(t.data)
                        } else {
                            view.showError(t.msg)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        view.onError(t)
                    }
                })
    }
}
