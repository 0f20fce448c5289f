/*
 * Declares the Retrofit endpoints for the IM module: expert lookup, message detail and lists, read
 * state, history and conversation removal, and pinning. Every call is a form-encoded POST whose
 * body is built from a FieldMap of string pairs. The exception is msgHome, which sends a single
 * "holder_param" field. Each call returns an RxJava Observable of BaseResponse wrapping the typed
 * payload. ImHttp declares the same operations but takes parameter objects instead of raw maps.
 */
package com.welreno.im.http

import com.welreno.im.bean.MsgHome
import com.welreno.im.message.bean.MsgData
import com.welreno.im.message.bean.MsgDetail
import com.welreno.im.message.bean.MsgReadAll
import com.welreno.im.message.bean.SystemMsgBean
import com.welreno.im.message.bean.UpdateStatusBean
import com.welreno.router.im.IMExpertBuild
import com.welreno.ydlcommon.http.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ImApi {

    /**
     * 获取专家信息
     */
    @FormUrlEncoded
    @POST("consult/get-expert")
    fun getExpert(@FieldMap params: Map<String, String>): Observable<BaseResponse<IMExpertBuild>>

    /**
     * 获取消息详情
     */
    @FormUrlEncoded
    @POST("sms/detail")
    fun getMsgDetail(@FieldMap params: Map<String, String>): Observable<BaseResponse<MsgDetail>>

    /**
     * 获取消息首页列表
     */
    @FormUrlEncoded
    @POST("sms/home-new")
    fun msgHome(@Field("holder_param") params: String): Observable<BaseResponse<List<MsgHome>>?>

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("sms/list")
    fun getMsgList(@FieldMap params: Map<String, String>): Observable<BaseResponse<List<MsgData>>>

    /**
     * 获取系统消息列表
     */
    @FormUrlEncoded
    @POST("sms/list")
    fun getSysMsgList(@FieldMap params: Map<String, String>): Observable<BaseResponse<List<SystemMsgBean>>>

    /**
     * 通知服务器更新消息为已读
     */
    @FormUrlEncoded
    @POST("sms/update-read")
    fun updateRead(@FieldMap params: Map<String, String>): Observable<BaseResponse<UpdateStatusBean>>

    /**
     * 清空单条消息(删除咨询记录)
     * */
    @FormUrlEncoded
    @POST("consult/rm-history")
    fun rmHistory(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 全部消息标记为已读
     */
    @FormUrlEncoded
    @POST("sms/update-read")
    fun readMsgAll(@FieldMap params: Map<String, String>): Observable<BaseResponse<MsgReadAll>>

    /**
     * 删除咨询记录
     */
    @FormUrlEncoded
    @POST("sms/rm-talk")
    fun rmTalk(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * 消息置顶
     */
    @FormUrlEncoded
    @POST("sms/oper-talk")
    fun topMessage(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>
}
