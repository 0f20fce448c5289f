/*
 * Compile-time constants shared across the common module: service base URLs, string keys, an
 * action name and one numeric code.
 */
package com.welreno.ydlcommon.constant

object YdlConstants {
    const val API_HOST = "https://app2.service.example/v3/"
    const val API_HOST_H5 = "https://h2.service.example/"
    const val HOLDER_PARAM = "holder_param"
    const val BUNDLE = "bundle"
    const val HELP_URL = "https://h2.service.example/ex-help/96"
    const val BIND_PHONE_ACTION = "wxbind"
    /**
     * Ends with an open query parameter, so callers append the order id directly to get the detail
     * URL.
     */
    const val YUYDETAIL = "https://h2.service.example/booking/order-detail?orderid="
    const val ZJZHUYE = "https://h2.service.example/experts/"
    const val SHAREZJ  = "http://m.service.example/experts/"
    const val SILENCED_CODE = 1000020
}
