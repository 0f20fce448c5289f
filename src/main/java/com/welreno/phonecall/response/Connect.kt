/*
 * Every field, even available and needRecharge, is a string, so callers parse any flags or amounts
 * themselves.
 */
package com.welreno.phonecall.response

data class Connect(
    val available: String,
    val coupon_money: String,
    val call_id: String,
    val needRecharge: String
)
