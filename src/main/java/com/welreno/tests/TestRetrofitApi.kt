/*
 * Retrofit form-POST endpoints of the tests module. They cover categories and the paged list, then
 * detail, answer upload, result and recent experts. The companion keeps one lazily created proxy
 * that all callers share.
 */
package com.welreno.tests

import com.welreno.tests.answer.HandleResultData
import com.welreno.tests.detail.model.bean.TestDetail
import com.welreno.tests.list.model.bean.TestCategory
import com.welreno.tests.list.model.bean.TestListData
import com.welreno.tests.result.model.TestResult
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The tests module's requests; the field maps come from YdlRetrofitUtils.getMaps of a command.
 */
interface TestRetrofitApi {
    // 测试分类（列表页的tab）
    @FormUrlEncoded
    @POST("ceshi/category")
    fun fetchTestCategory(@FieldMap maps: Map<String, String>): Observable<BaseResponse<List<TestCategory>>>

    // 测试列表：tab为分类、hot_test或search（带keyword），按page分页
    @FormUrlEncoded
    @POST("ceshi/list")
    fun fetchTestList(@FieldMap maps: Map<String, String>): Observable<BaseResponse<TestListData>>

    /**
     * The TestDetail returned here is the same type that TestsRouterImp.testAnswerIntent rebuilds
     * from a JSON string.
     */
    @FormUrlEncoded
    @POST("ceshi/detail")
    fun fetchTestDetail(@FieldMap maps: Map<String, String>): Observable<BaseResponse<TestDetail>>

    // 上传答案，返回测试结果id
    @FormUrlEncoded
    @POST("ceshi/handle-result")
    fun handleResult(@FieldMap maps: Map<String, String>): Observable<BaseResponse<HandleResultData>>

    /**
     * Returns the TestResult for the result described by the given fields.
     */
    @FormUrlEncoded
    @POST("ceshi/result")
    fun fetchResult(@FieldMap maps: Map<String, String>): Observable<BaseResponse<TestResult>>

    // 最近联系的专家
    @FormUrlEncoded
    @POST("sms/recent")
    fun getRecentExpertList(@FieldMap maps: Map<String, String>): Observable<BaseResponse<List<Recent>>>

    companion object {
        // Built once, on first use, from the shared Rx Retrofit instance. Callers use both
        // TestRetrofitApi.instance and TestRetrofitApi.getInstance().
        @get:JvmName("instance")
        val instance: TestRetrofitApi by lazy {
            // Kotlin's lazy is synchronized by default, so concurrent first reads still create
            // only one proxy.
            YdlRetrofitUtils.getRxRetrofit().create(TestRetrofitApi::class.java)
        }

        // Returns the same lazy proxy as instance, so calling it first also triggers the one-time
        // creation.
        fun getInstance(): TestRetrofitApi = instance
    }
}
