/*
 * Signs each outgoing request. Form fields, or plain-text multipart parts, are collected as
 * name/value pairs and sorted. They are then joined as name=value with &, suffixed with
 * RetrofitProvider.SESSION_KEY, MD5-hashed through EncryptUtils, and sent in the authorization
 * header after the YDL prefix. With any other body type, or no body, only the session key is
 * hashed.
 */
package com.welreno.ydlcommon.http

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okio.Buffer

/**
 * 请求头拦截器
 */
object RetrofitProviderSignHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val body = original.body()
        val paramsString = StringBuilder()
        val params = ArrayList<RetrofitProvider.Param>()
        if (body is FormBody) {
            for (i in 0 until body.size()) {
                params.add(RetrofitProvider.Param(body.name(i), body.value(i)))
            }
        } else if (body is MultipartBody) {
            for (part in body.parts()) {
                // Only parts whose content type prints exactly as the string below are signed. The
                // !! throws if a part has no content type.
                val type = part.body().contentType()!!
                if ("text/plain; charset=utf-8" == type.toString()) {
                    val headers = part.headers()!!.toString()
                    // The name is cut out of the header text. For a header such as name="age"
                    // followed by a newline, splitting on quote-newline and then on =" leaves age
                    // at index 1.
                    val headTextAry = headers.split("\"\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val name = headTextAry[0].split("=\"".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    val buffer = Buffer()
                    part.body().writeTo(buffer)
                    val value = buffer.readUtf8()
                    params.add(RetrofitProvider.Param(name,value))
                }
            }
        }
        // The order comes from RetrofitProviderSignParamComparator, so the signature does not
        // depend on the order the fields were added.
        params.sortWith(RetrofitProviderSignParamComparator)
        // Two params give "a=1&b=2". No params leave the string empty, so only the session key is
        // hashed.
        for ((index, param) in params.withIndex()) {
            if (index != 0) {//不是第一个就添加&
                paramsString.append("&")
            }
            paramsString.append(param.name + "=" + param.value)
        }
        paramsString.append(RetrofitProvider.SESSION_KEY)
        // header() replaces any existing value under this name rather than adding a second one.
        val request = original.newBuilder()
                .header(RetrofitProvider.AUTHORIZATION_NAME, RetrofitProvider.YDL + " " + EncryptUtils.encryptMD5ToString(paramsString.toString()))
                .build()
        return chain.proceed(request)
    }
}
