/*
 * Declares the Retrofit form-POST endpoints for the FM list, the user's liked FMs, FM detail and
 * the like toggle. Each one takes all of its form fields as one string map and emits the server's
 * BaseResponse wrapper as an RxJava Observable.
 */
package com.welreno.fm.http

import com.welreno.fm.response.FM
import com.welreno.fm.response.FMDetail
import com.welreno.fm.response.FavFM
import com.welreno.ydlcommon.http.BaseResponse

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FmApi {
    @FormUrlEncoded
    @POST("fm/list")
    fun getAllFMs(@FieldMap params: Map<String, String>): Observable<BaseResponse<List<FM>>>

    @FormUrlEncoded
    @POST("fm/my-list")
    fun getFavFMs(@FieldMap params: Map<String, String>): Observable<BaseResponse<List<FM>>>

    @FormUrlEncoded
    @POST("fm/detail")
    fun fmDetail(@FieldMap params: Map<String, String>): Observable<BaseResponse<FMDetail>>

    @FormUrlEncoded
    @POST("favorite/like")
    fun favFM(@FieldMap params: Map<String, String>): Observable<BaseResponse<FavFM>>
}
