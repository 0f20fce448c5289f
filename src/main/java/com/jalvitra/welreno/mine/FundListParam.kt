/*
 * Request parameters for a fund list query: a fund number plus the page, passed as a string.
 */
package com.jalvitra.welreno.mine

data class FundListParam(val fund: Int,
                         val page: String)
