/*
 * Splits a scheme-style URL into its protocol, the part between "://" and "?", and an id query
 * value read through LoginHelper.
 */
package com.jalvitra.welreno.common.tool

import com.jalvitra.welreno.manager.LoginHelper

object UrlAnalyseUtils {

    fun getProtocol(url: String): String {
        val index = url.indexOf("://")
        return url.substring(0, index)
    }

    fun getHost(url: String): String {
        val indexBegin = url.indexOf("://")
        var indexEnd = url.length
        if (url.contains("?")) {
            indexEnd = url.indexOf("?")
        }

        return url.substring(indexBegin + 3, indexEnd)
    }

    fun getParams(url: String): UrlParams {
        val urlParams = UrlParams()
        // A trailing "?" counts as no parameters, so id keeps its empty default.
        if (url.contains("?") && !url.endsWith("?")) {
            val paramsMap = LoginHelper.getInstance().getUrlParams(url)
            if (paramsMap != null && paramsMap["id"] != null) {
                urlParams.id = paramsMap["id"] as String
            }
        }
        return urlParams
    }

    class UrlParams {
        var id: String = ""
    }
}
