/*
 * Splits a URL string into its protocol, host-and-path and an id query value, using the positions
 * of "://" and "?".
 */
package com.welreno.im.message

import com.welreno.ydlcommon.TemporaryUtils

object UrlAnalyseUtils {

    fun getProtocol(url: String): String {
        // The url must contain "://". Otherwise indexOf gives -1 and substring throws.
        return url.substring(0, url.indexOf("://"))
    }


    fun getHost(url: String): String {
        if (url.contains("?")) {
            return url.substring(url.indexOf("://") + 3, url.indexOf("?"))
        } else {
            return url.substring(url.indexOf("://") + 3)
        }
    }

    fun getParams(url: String): UrlParams {
        var urlParams = UrlParams()
        // A trailing "?" means there is no query, so parsing is skipped and id stays empty.
        if (url.contains("?") && !url.endsWith("?")) {
            val params = TemporaryUtils.getUrlParams(url)
            if (params != null && params["id"] != null) {
                urlParams.id = params["id"]!!
            }
        }
        return urlParams
    }

    class UrlParams {
        var id: String = ""
    }
}
