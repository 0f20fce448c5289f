/*
 * Click handler that sends a logged-out user to the login-choice screen and, for a logged-in user,
 * requests the detail of the test whose result is shown. The request runs on the IO scheduler, and
 * errors pass through RxUtils.handlerError before the result reaches the main thread.
 */
package com.jalvitra.welreno.test.result

import android.content.Intent
import android.view.View
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.net.RxUtils
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.test.TestRetrofitApi
import com.jalvitra.welreno.test.detail.model.FetchTestDetailCommand
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TestResultActivityOnCreateClosure2(val activity: TestResultActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // The login check happens on every click, so a user who logs in and returns can press
        // again to start the fetch.
        if (!LoginHelper.getInstance().isLogin) {
            activity.startActivity(Intent(activity, ChooseLoginWayActivity::class.java))
        } else {
            // The id falls back to "0" when testResult or its testItemsId is null, so the request
            // is still built. The success handler gets this listener.
            TestRetrofitApi.getInstance()
                    .fetchTestDetail(
                            RetrofitUtils
                                    .getMaps(FetchTestDetailCommand(activity.testResult?.testItemsId ?: "0")))
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.handlerError())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TestResultActivityOnCreateClosure2x1(this), TestResultActivityOnCreateClosure2x2)
        }
    }
}
