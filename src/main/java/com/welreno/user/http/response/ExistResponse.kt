/*
 * Reports existence through the Int field isExist rather than a Boolean.
 */
package com.welreno.user.http.response

data class ExistResponse(
        val isExist: Int
)
