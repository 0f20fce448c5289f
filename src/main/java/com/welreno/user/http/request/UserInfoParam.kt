/*
 * Pairs a type with a value; both are required non-null strings.
 */
package com.welreno.user.http.request

data class UserInfoParam(
    val type: String,
    val value: String
)
