/*
 * Carries a single nullable rechargeId string, which is null until assigned.
 */
package com.welreno.ydlcommon.http.api

class Recharge {
    var rechargeId: String? = null
}
