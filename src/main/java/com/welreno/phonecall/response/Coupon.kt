/*
 * The coupon amount may be null, so callers must handle a missing value; it is camelCase, unlike
 * Connect's coupon_money.
 */
package com.welreno.phonecall.response

data class Coupon(val couponMoney: String?)
