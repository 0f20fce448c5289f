/*
 * Wraps the outcome of a password check in a single Int result.
 */
package com.welreno.user.http.response

data class CheckPassword(
        val result: Int
)
