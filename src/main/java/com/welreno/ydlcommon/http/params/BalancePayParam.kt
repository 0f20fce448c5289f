/*
 * Immutable data class holding one non-null payId string, compared by value.
 */
package com.welreno.ydlcommon.http.params

data class BalancePayParam(val payId: String)
