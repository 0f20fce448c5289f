/*
 * Immutable data class holding a non-null rechargeId string, compared by value.
 */
package com.welreno.ydlcommon.http.params

data class WXRechargeIdParam(val rechargeId: String)
