/*
 * Recharge request parameters holding only the amount, passed as a string.
 */
package com.jalvitra.welreno.mine

data class RechargeParam(val money: String)
