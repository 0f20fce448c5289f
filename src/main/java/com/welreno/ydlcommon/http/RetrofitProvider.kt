package com.welreno.ydlcommon.http

import com.welreno.ydlcommon.constant.YdlConstants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * The modules' Retrofit (RxJava 2 Observables, the app's Gson converters): every request is signed
 * with the Authorization header (RetrofitProviderSignHeaderInterceptor) and sent to the API host, or
 * to the backend of the setting (BackendUrl).
 */
object RetrofitProvider {
    const val SESSION_KEY = "ydl-session"
    const val AUTHORIZATION_NAME = "Authorization"
    const val YDL = "YDL"

    /**
     * A request parameter in the signed string.
     */
    class Param(val name: String, val value: String)

    /**
     * Interceptors run in the order added: signing first, then the backend rewrite.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(RetrofitProviderSignHeaderInterceptor)
                .addInterceptor(BackendUrl())
                .build()
    }

    /**
     * Renamed for Java so the property getter does not clash with getRetrofit() below.
     */
    @get:JvmName("retrofitInstance")
    val retrofit: Retrofit by lazy {
        // Built once on first use; by lazy is synchronized by default.
        Retrofit.Builder()
                .baseUrl(YdlConstants.API_HOST)
                .client(client)
                .addConverterFactory(GsonRespConvertFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    fun getRetrofit(): Retrofit = retrofit
}
