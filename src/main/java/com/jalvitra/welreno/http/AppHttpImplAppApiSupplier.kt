/*
 * Supplies an AppApi implementation built from the shared Retrofit instance.
 */
package com.jalvitra.welreno.http

import com.welreno.ydlcommon.http.RetrofitProvider

object AppHttpImplAppApiSupplier:()-> AppApi {
    override fun invoke(): AppApi =  RetrofitProvider.retrofit.create(AppApi::class.java)
}
