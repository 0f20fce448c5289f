/*
 * Handles a failed retest request by passing the error to the shared Retrofit error handling with
 * the app context, then synchronously logging its message.
 */
package com.welreno.tests.result

import com.welreno.ydlcommon.app.YdlCommonApp
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.log.LogHelper

import io.reactivex.functions.Consumer

object RetestErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        YdlRetrofitUtils.handleError(YdlCommonApp.app, t)
        LogHelper.instance.writeLogSync("重新测试请求失败" + t.message)
    }
}
