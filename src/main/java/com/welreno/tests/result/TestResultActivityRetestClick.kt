/*
 * A click from a logged-in user fetches the test detail for the current result's test item. The
 * request runs on the IO scheduler, is unwrapped by RxUtils.resultData, and is delivered on the
 * main thread to TestResultActivityRetestConsumer; failures go to RetestErrorConsumer.
 */
package com.welreno.tests.result

import android.view.View

import com.welreno.tests.TestRetrofitApi
import com.welreno.tests.detail.model.FetchTestDetailCommand
import com.welreno.tests.router.TestsIn
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.log.LogHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 重新测试按钮监听器
 */
class TestResultActivityRetestClick(val activity: TestResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        LogHelper.instance.writeLogSync("重新测试")
        // A logged-out click only writes the log line and sends no request.
        if (TestsIn.isLogin())
            // If no result is loaded, the item id sent is "0".
            TestRetrofitApi
                    .instance
                    .fetchTestDetail(YdlRetrofitUtils.getMaps(FetchTestDetailCommand(activity.testResult?.testItemsId
                            ?: "0")))
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.resultData())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TestResultActivityRetestConsumer(this), RetestErrorConsumer)
    }

}
