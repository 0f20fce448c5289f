/*
 * Declares the chat module's HTTP endpoints for Retrofit. Each method posts a form-encoded field
 * map to a relative path and returns an RxJava Observable of a BaseResponse wrapping that call's
 * payload type. The companion object builds one implementation from YdlRetrofitUtils' Rx Retrofit
 * the first time instance is read, and every later read returns that same object. Callers build
 * the field maps themselves, and nothing here checks the keys.
 */
package com.welreno.im.http

import com.welreno.im.bean.RedPacketDetailBean
import com.welreno.im.chatroom.model.CourseStatusBean
import com.welreno.router.im.IMExpertBuild
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ImRetrofitApi {
    /***
     * 设置直播状态
     */
    @FormUrlEncoded
    @POST("course/set-live-status")
    fun setCourseStatus(@FieldMap maps: Map<String, String>): Observable<BaseResponse<Any>>
    /***
     * 直播间关闭判断
     */
    @FormUrlEncoded
    @POST("course/get-live-status")
    fun getCourseStatus(@FieldMap maps: Map<String, String>): Observable<BaseResponse<CourseStatusBean>>

    /***
     * 获取红包信息
     */
    @FormUrlEncoded
    @POST("uc/bonus-info")
    fun redPacketDetail(@FieldMap params: Map<String, String>): Observable<BaseResponse<RedPacketDetailBean>>


    /**
     * 拉黑
     */
    @FormUrlEncoded
    @POST("consult/set-black")
    fun setBlackCall(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 取消拉黑
     */
    @FormUrlEncoded
    @POST("consult/rm-black")
    fun rmBlackCall(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 删除咨询
     */
    @FormUrlEncoded
    @POST("consult/rm-history")
    fun rmHistory(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    companion object {
        // Kotlin's default lazy is synchronized, so two threads reading instance at the same time
        // still create only one implementation.
        private val instanceLazy: Lazy<ImRetrofitApi> = lazy {
            YdlRetrofitUtils.getRxRetrofit().create(ImRetrofitApi::class.java)
        }

        val instance: ImRetrofitApi
            get() {
                return instanceLazy.value
            }

    }

    /**
     * 获取专家信息
     */
    @FormUrlEncoded
    @POST("consult/get-expert")
    fun getExpert(@FieldMap params: Map<String, String>): Observable<BaseResponse<IMExpertBuild>>

    /**
     * Like reportWorry, this returns BaseResponse<Any>, so the caller must cast or parse the
     * untyped payload itself.
     */
    @FormUrlEncoded
    @POST("ask/report-reason")
    fun getReportReason(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>
    
    @FormUrlEncoded
    @POST("ask/report")
    fun reportWorry(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>
}
