/*
 * Creates a new UserApi from the shared Retrofit instance on each invocation.
 */
package com.welreno.user.http

import com.welreno.ydlcommon.http.RetrofitProvider

object UserApiProvider : () -> UserApi {
    override fun invoke(): UserApi {
        return RetrofitProvider.retrofit.create(UserApi::class.java)
    }
}
