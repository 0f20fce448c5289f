/*
 * Immutable data class holding a non-null money string, compared by value.
 */
package com.welreno.ydlcommon.http.params

data class RechargeParam(val money: String)
