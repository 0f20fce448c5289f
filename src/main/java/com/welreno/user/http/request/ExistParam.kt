/*
 * Bundles a country code and user name into one immutable value.
 */
package com.welreno.user.http.request

data class ExistParam(
        val country_code: String,
        val userName: String
)
