/*
 * Immutable data class holding a non-null Int balance, compared by value.
 */
package com.welreno.ydlcommon.http.params

data class BalanceParam(val balance: Int)
