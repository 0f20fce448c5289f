/*
 * Holds one nullable balance string, which stays null until it is assigned.
 */
package com.welreno.ydlcommon.http.api

class BalanceData {
    var balance: String? = null
}
