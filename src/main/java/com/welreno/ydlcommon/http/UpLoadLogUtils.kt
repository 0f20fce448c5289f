/*
 * Sends a login-status report to the server in the background and only writes the outcome to the
 * debug log, so callers get no result or error back.
 */
package com.welreno.ydlcommon.http

import com.welreno.common.tools.LogUtil
import com.welreno.ydlcommon.http.api.ApiRequestUtil
import com.welreno.ydlcommon.http.api.Command

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 上传log状态
 */
object UpLoadLogUtils {
    fun upLoadLog(urlParam: String, errorCode: Int, msg: String) {
        val command = Command.upLoadLoginStatus(urlParam, errorCode, msg)
        // The request runs on the io scheduler and both callbacks run on the Android main thread;
        // a failure is only logged at debug level and is not passed to the caller.
        ApiRequestUtil.upLoadLoginStatus(command).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    LogUtil.d("upload status : " + responseBody.code + " "+ responseBody.msg)
                }, { throwable -> LogUtil.d("upload log error: "+ throwable.toString()) })
    }

}
