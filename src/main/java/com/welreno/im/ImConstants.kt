/*
 * Holds compile-time constants for this package: base web page addresses, a page size of 20 and
 * one numeric response code.
 */
package com.welreno.im

object ImConstants {

    const val YYPJ = "https://h2.app.example/comment/"
    const val MY_CHAT = "https://h2.app.example/consult/my-chat"
    const val YTZDETAIL = "https://h2.app.example/listen/detail/"
    const val H5VIDEO_INFO = "https://h2.app.example/ex-help/76"
    const val FREEDTAIL = "https://h2.app.example/consult-trial/"
    const val PAGE_SIZE = 20
    const val HTTP_CODE_UNLOGIN = 100005
}
