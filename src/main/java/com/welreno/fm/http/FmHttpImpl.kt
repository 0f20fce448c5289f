/*
 * Implements FmHttp as a lazily created singleton over a Retrofit FmApi proxy. Each method first
 * turns its param object into a field map through RxUtils.mapObservable. It then flatMaps that map
 * into the matching FmApi request, so the request only starts from the map that call produces.
 */
package com.welreno.fm.http

import com.welreno.fm.param.DetailParam
import com.welreno.fm.param.FMParam
import com.welreno.fm.param.FavParam
import com.welreno.fm.response.FM
import com.welreno.fm.response.FMDetail
import com.welreno.fm.response.FavFM
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.RetrofitProvider
import com.welreno.ydlcommon.http.RxUtils

import io.reactivex.Observable

class FmHttpImpl private constructor() : FmHttp {

    /**
     * The nested object holds the instance. The instance is created once, under the JVM's
     * class-initialization lock, the first time getInstance reads it.
     */
    private object HolderInstance {
        val INSTANCE = FmHttpImpl()
    }

    companion object {
        fun getInstance(): FmHttpImpl = HolderInstance.INSTANCE
    }

    /**
     * The Retrofit proxy is created on the first request, not at construction, so RetrofitProvider
     * only has to be ready by the time a request is first built.
     */
    private val api: FmApi by lazy { RetrofitProvider.retrofit.create(FmApi::class.java) }

    override fun getAllFMs(param: FMParam): Observable<BaseResponse<List<FM>>> {
        return RxUtils.mapObservable(param).flatMap { map -> api.getAllFMs(map) }
    }

    override fun getFavFMs(param: FMParam): Observable<BaseResponse<List<FM>>> {
        return RxUtils.mapObservable(param).flatMap { map -> api.getFavFMs(map) }
    }

    override fun fmDetail(param: DetailParam): Observable<BaseResponse<FMDetail>> {
        return RxUtils.mapObservable(param).flatMap { map -> api.fmDetail(map) }
    }

    override fun favFM(param: FavParam): Observable<BaseResponse<FavFM>> {
        return RxUtils.mapObservable(param).flatMap { map -> api.favFM(map) }
    }
}
