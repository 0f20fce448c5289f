/*
 * Bundles a country code, user name and SMS action into one immutable value.
 */
package com.welreno.user.http.request

data class CodeParam(
        val country_code: String,
        val userName: String,
        val smsAction: String
)
