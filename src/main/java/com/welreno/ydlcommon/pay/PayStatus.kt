/*
 * Immutable outcome of a payment, recording only whether it succeeded.
 */
package com.welreno.ydlcommon.pay

data class PayStatus(val success: Boolean)
