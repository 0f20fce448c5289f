/*
 * Declares the Retrofit endpoints of the user service, each a POST returning an RxJava Observable
 * of the shared BaseResponse wrapper. Most calls are form-encoded and take a loose field map, so
 * the caller decides which keys go in. The head-image upload is multipart instead, and set-info is
 * reached both as multipart and as a form. Retrofit builds the implementation from this interface
 * at runtime, so each annotation fixes the path and body encoding of its request.
 */
package com.welreno.user.http

import com.google.gson.internal.LinkedTreeMap
import com.welreno.router.user.UserResponse
import com.welreno.user.http.response.CheckPassword
import com.welreno.user.http.response.CountryResponse
import com.welreno.user.http.response.ExistResponse
import com.welreno.ydlcommon.http.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface UserApi {
    /**
     * Returns the UserResponse payload; the third-party login call yields the same type.
     */
    @FormUrlEncoded
    @POST("user/user")
    fun login(@FieldMap params: Map<String, String>): Observable<BaseResponse<UserResponse>>

    /**
     * Register gets an untyped Any body, like most calls here that only report an outcome.
     */
    @FormUrlEncoded
    @POST("user/reg")
    fun register(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * Annotation order does not matter to Retrofit; this call is still form-encoded.
     */
    @POST("user/chk-code")
    @FormUrlEncoded
    fun getCode(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * The body stays as Gson's raw LinkedTreeMap of string keys to string values rather than a
     * typed response class.
     */
    @FormUrlEncoded
    @POST("user/set-channel-id")
    fun setChannelId(@FieldMap params: Map<String, String>): Observable<BaseResponse<LinkedTreeMap<String, String>>>

    /**
     * 检测手机号是否存在
     */
    @FormUrlEncoded
    @POST("user/phone-exist")
    fun phoneExists(@FieldMap params: Map<String, String>): Observable<BaseResponse<ExistResponse>>

    /**
     * 使用手机号码，重置密码
     */
    @FormUrlEncoded
    @POST("user/forget")
    fun forget(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("user/user-q-w")
    fun thirdPartyLogin(@FieldMap params: Map<String, String>): Observable<BaseResponse<UserResponse>>

    /**
     * Sends only a single part named type; the overload below carries a whole part map, such as
     * the one UploadHeadMapper builds, whose keys become the part names.
     */
    @Multipart
    @POST("user/set-info")
    fun uploadHeadImg(@Part("type") param: RequestBody): Observable<BaseResponse<Any>>

    /**
     * JvmSuppressWildcards keeps the parameter's JVM type as a Map of String to RequestBody;
     * without it Kotlin emits a wildcard value type, which Retrofit rejects.
     */
    @Multipart
    @POST("user/set-info")
    fun uploadHeadImg(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Observable<BaseResponse<Any>>

    /**
     * 设置用户信息
     */
    @FormUrlEncoded
    @POST("user/set-info")
    fun setUserInfo(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("user/logout")
    fun logout(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 验证用户密码
     */
    @FormUrlEncoded
    @POST("user/confirm-pwd")
    fun checkPwd(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("user/bind-wx")
    fun bindWx(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 绑定QQ
     */
    @FormUrlEncoded
    @POST("user/bind-qq")
    fun bindQQ(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("user/replace-mob")
    fun changePhone(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 国家区号列表
     */
    @FormUrlEncoded
    @POST("user/country-list")
    fun countryList(@Field("holder_param") params: String): Observable<BaseResponse<CountryResponse>>

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("user/bind-phone")
    fun bindPhone(@FieldMap params: Map<String, String>): Observable<BaseResponse<UserResponse>>

    /**
     * 测试手机号是否存在密码
     */
    @FormUrlEncoded
    @POST("user/chkin-pass")
    fun checkPhonePass(@FieldMap params: Map<String, String>): Observable<BaseResponse<CheckPassword>>
}
