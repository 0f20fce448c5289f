/*
 * Reports a status record built from a URL parameter, error code and message to the server,
 * logging the reply code and message or the error.
 */
package com.jalvitra.welreno.common.tool

import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.common.net.Command
import com.jalvitra.welreno.common.net.RetrofitUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object UpLoadLogUtils {
    fun upLoadLog(urlParam: String, errorCode: Int, msg: String) {
        val params = Command.upLoadLoginStatus(urlParam, errorCode, msg)

        // The request runs on the IO scheduler and logs on the main thread; the subscription is
        // discarded, so callers can neither cancel it nor see the result.
        RetrofitUtils.upLoadLoginStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> LogUtil.d("upload status : " + response.code + " " + response.msg) },
                        { throwable -> LogUtil.d("upload log error: " + throwable.toString()) }
                )

    }
}
