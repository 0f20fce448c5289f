/*
 * Declares Retrofit endpoints that post form-encoded field maps and return RxJava Observables
 * wrapped in BaseResponse. The service is created once from YdlRetrofitUtils.getRxRetrofit(), on
 * the first read of instance.
 */
package com.welreno.consultant.model

import com.welreno.consultant.model.bean.DoctorItem
import com.welreno.consultant.model.bean.HeadData
import com.welreno.consultant.model.bean.ServiceItem
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SearchApi {
    /**
     * HeadData is nullable inside the response, so callers must handle a missing data field.
     */
    @FormUrlEncoded
    @POST("product/list-head")
    fun listHead(@FieldMap maps: Map<String, String>): Observable<BaseResponse<HeadData?>>

    @FormUrlEncoded
    @POST("doctor/search")
    fun searchDoctor(@FieldMap maps: Map<String, String>): Observable<BaseResponse<List<DoctorItem>>>

    /**
     * Posts to the same doctor/search path as searchDoctor, and only the declared element type
     * differs.
     */
    @FormUrlEncoded
    @POST("doctor/search")
    fun searchService(@FieldMap maps: Map<String, String>): Observable<BaseResponse<List<ServiceItem>>>

    companion object {
        val instance: SearchApi by lazy {
            YdlRetrofitUtils.getRxRetrofit().create(SearchApi::class.java)
        }
    }
}
