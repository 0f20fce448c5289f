/*
 * Mosby presenter that loads a test result by id on the IO scheduler and reports it to the
 * attached view on the main thread. A response code of 0 counts as success; any other code, or a
 * thrown error, goes to the view's error callbacks.
 */
package com.jalvitra.welreno.test.result

import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.test.TestRetrofitApi
import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TestResultPresenter : MvpNullObjectBasePresenter<TestResultView>() {
    fun fetchResult(id: Int) {
        // The Mosby null-object base makes view calls no-ops while no view is attached.
        view.showLoading()
        TestRetrofitApi.getInstance()
                .fetchResult(RetrofitUtils.getMaps(FetchTestResultCommand(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code == 0) {
                        view.hideLoading()
                        view.showResult(response.data)
                    } else {
                        // The server message is passed on unchanged to the view.
                        view.showError(response.msg)
                    }
                }) { throwable -> view.onError(throwable) }
    }
}
