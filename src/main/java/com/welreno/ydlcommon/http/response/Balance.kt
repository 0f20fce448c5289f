/*
 * Response body carrying a single balance value, held as a String rather than a number.
 */
package com.welreno.ydlcommon.http.response

data class Balance(val balance: String)
