/*
 * Groups app-wide compile-time constants: web page addresses, a page size of 20, and an avatar
 * image and id used for the service account.
 */
package com.jalvitra.welreno

object AppConstants {
    const val MYDATA = "https://h2.consult.example/listen"
    const val MY_ORDER = "https://h2.consult.example/order"

    const val MY_GUANZHU_H5 = "https://h2.consult.example/mine/follow-per"
    const val MY_FENSI_H5 = "https://h2.consult.example/mine/fans-list"
    const val My_BLACK = "https://h2.consult.example/mine/black-list/"
    const val REDPOCKET_RECORD = "https://h2.consult.example/consult/bonus"
    const val HOME_SEARCH = "https://h2.consult.example/experts/search2"


    /**
     * Being const, each value is inlined into its callers at compile time, so callers need
     * recompiling after a change.
     */
    const val FUND_PAGE_SIZE = 20

    const val HEAD_SERVICE = "http://static.consult.example/mobile/images/avatar_girl_app.png"
    const val UID_SERVICE = "14"
}
