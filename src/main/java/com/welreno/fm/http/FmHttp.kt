/*
 * Gives the FM feature typed request methods. Each method takes a param object instead of a raw
 * field map and returns the same BaseResponse Observable as the matching FmApi call. FmHttpImpl
 * implements it over FmApi.
 */
package com.welreno.fm.http

import com.welreno.fm.param.DetailParam
import com.welreno.fm.param.FMParam
import com.welreno.fm.param.FavParam
import com.welreno.fm.response.FM
import com.welreno.fm.response.FMDetail
import com.welreno.fm.response.FavFM
import com.welreno.ydlcommon.http.BaseResponse

import io.reactivex.Observable

interface FmHttp {
    /**
     * 全部FM
     */
    fun getAllFMs(param: FMParam): Observable<BaseResponse<List<FM>>>

    /**
     * 我喜欢的FM
     */
    fun getFavFMs(param: FMParam): Observable<BaseResponse<List<FM>>>

    /**
     * FM详情
     */
    fun fmDetail(param: DetailParam): Observable<BaseResponse<FMDetail>>

    /**
     * 喜欢/取消喜欢
     */
    fun favFM(param: FavParam): Observable<BaseResponse<FavFM>>
}
