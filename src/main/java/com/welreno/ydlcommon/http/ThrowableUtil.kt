/*
 * Maps an error to a user-facing string. Network, HTTP, parse and timeout failures get app string
 * resources, while ApiThrowable and CustomThrowable keep their own message.
 */
package com.welreno.ydlcommon.http

import com.google.gson.JsonParseException
import com.welreno.ydlcommon.R
import com.welreno.ydlcommon.app.YdlCommonApp
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

object ThrowableUtil {

    @JvmStatic
    fun getMessage(t: Throwable?): String {
        // Branches are tried in order, and the first match wins. A null throwable matches none of
        // them and gets loadfailed.
        val msg : String = when(t){
            is IOException -> {
                YdlCommonApp.app.getString(R.string.network_error)
            }
            is HttpException -> {
                YdlCommonApp.app.getString(R.string.httperror)
            }
            is JsonParseException -> {
                YdlCommonApp.app.getString(R.string.httperror)
            }
            is ConnectException -> {
                YdlCommonApp.app.getString(R.string.network_error)
            }
            is SocketTimeoutException -> {
                YdlCommonApp.app.getString(R.string.timeout)
            }
            is ApiThrowable -> {
                // An ApiThrowable or CustomThrowable with no message yields an empty string rather
                // than a resource text.
                t.message ?: ""
            }
            is CustomThrowable -> {
                t.message ?: ""
            }
            else ->{
                YdlCommonApp.app.getString(R.string.loadfailed)
            }
        }
        return msg
    }
}
