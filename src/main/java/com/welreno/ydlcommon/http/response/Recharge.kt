/*
 * Response pairing a recharge identifier with the AliInfo object from the same reply.
 */
package com.welreno.ydlcommon.http.response

import com.welreno.ydlcommon.pay.AliInfo

data class Recharge(val rechargeId: String, val aliInfo: AliInfo)
