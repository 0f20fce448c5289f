/*
 * Retrofit declarations of the backend endpoints, each an HTTP POST whose result arrives as an
 * RxJava Observable of BaseResponse. Paths have no leading slash, so they resolve against the base
 * URL given to the Retrofit builder. Most calls send form-encoded fields, either a whole map or a
 * single holder_param field. feedBack instead sends multipart parts, and @JvmSuppressWildcards
 * keeps its value type a plain RequestBody. The endpoint sms/list serves both getMsgList and
 * getSysMsgList, and sms/update-read serves both updateRead and readMsgAll. Only the declared type
 * decides how each reply body is decoded.
 */
package com.jalvitra.welreno.http

import com.jalvitra.welreno.bean.ArticlesData
import com.jalvitra.welreno.bean.RedPacketId
import com.jalvitra.welreno.bean.UnreadNum
import com.jalvitra.welreno.home.HomepageData
import com.jalvitra.welreno.mine.FundData
import com.jalvitra.welreno.mine.Recharge
import com.jalvitra.welreno.mine.bean.AccountBean
import com.jalvitra.welreno.data.ResponseStruct.CouponCode
import com.welreno.im.bean.MsgHome
import com.welreno.im.message.bean.MsgData
import com.welreno.im.message.bean.MsgDetail
import com.welreno.im.message.bean.MsgReadAll
import com.welreno.im.message.bean.SystemMsgBean
import com.welreno.im.message.bean.UpdateStatusBean
import com.welreno.router.user.UserResponse
import com.welreno.ydlcommon.GlobalInfo
import com.welreno.ydlcommon.data.MustUP
import com.welreno.ydlcommon.http.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

/**
 * APP RESTFul API
 */
interface AppApi {

    /*** 获取首页数据 **/
    @FormUrlEncoded
    @POST("site/index")
    fun getHomePageData(@FieldMap param: Map<String, String>): Observable<BaseResponse<HomepageData>>

    /* 首页banner点击上报 */
    @FormUrlEncoded
    @POST("site/focus-click-counter")
    fun focusClickCounter(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    /* 获取文章列表 */
    @FormUrlEncoded
    @POST("article/list")
    fun getArticleList(@FieldMap params: Map<String, String>): Observable<BaseResponse<ArticlesData>>

    /* 请求优惠码 */
    @FormUrlEncoded
    @POST("course/coupon")
    fun fetchCouponCode(@Field("holder_param") holderParam: String): Observable<BaseResponse<CouponCode>>

    /* 获取充值渠道编号 */
    @FormUrlEncoded
    @POST("pay/recharge")
    fun getRechargeId(@FieldMap params: Map<String, String>): Observable<BaseResponse<Recharge>>
    /* 获取红包编号 */
    @FormUrlEncoded
    @POST("uc/ready-bonus")
    fun getRedPacketId(@FieldMap params: Map<String, String>): Observable<BaseResponse<RedPacketId>>


    /* 用户意见反馈 */
    @Multipart
    @POST("uc/feedback")
    fun feedBack(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Observable<BaseResponse<Any>>

    /* 获取资金列表 */
    @FormUrlEncoded
    @POST("uc/mybalance")
    fun getMyFundList(@FieldMap params: Map<String, String>): Observable<BaseResponse<FundData>>


    /**
     * Every entry of params is sent as a form field, and the reply body is decoded as MsgDetail.
     */
    @FormUrlEncoded
    @POST("sms/detail")
    fun getMsgDetail(@FieldMap params: Map<String, String>): Observable<BaseResponse<MsgDetail>>

    /**
     * The body is typed Any, so callers get nothing useful beyond the BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("consult/rm-history")
    fun rmHistory(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>
    //头部信息
    @FormUrlEncoded
    @POST("sms/home-new")
    fun msgHome(@Field("holder_param") holder_param: String): Observable<BaseResponse<List<MsgHome>>>

    /**
     * Posts only the holder_param field and decodes the reply body as UserResponse.
     */
    @FormUrlEncoded
    @POST("user/user-info")
    fun getUserInfo(@Field("holder_param") holder_param: String): Observable<BaseResponse<UserResponse>>

    //信息列表
    @FormUrlEncoded
    @POST("sms/list")
    fun getMsgList(@FieldMap params: Map<String, String>): Observable<BaseResponse<List<MsgData>>>
    //系统消息列表
    @FormUrlEncoded
    @POST("sms/list")
    fun getSysMsgList(@FieldMap params: Map<String, String>): Observable<BaseResponse<List<SystemMsgBean>>>
    //消息已读
    @FormUrlEncoded
    @POST("sms/update-read")
    fun updateRead(@FieldMap params: Map<String, String>): Observable<BaseResponse<UpdateStatusBean>>
    //全部已读
    @FormUrlEncoded
    @POST("sms/update-read")
    fun readMsgAll(@FieldMap params: Map<String, String>): Observable<BaseResponse<MsgReadAll>>
    //删除会话
    @FormUrlEncoded
    @POST("sms/rm-talk")
    fun rmTalk(@FieldMap params:Map<String,String>): Observable<BaseResponse<Any>>
    //置顶
    @FormUrlEncoded
    @POST("sms/oper-talk")
    fun topMessage(@FieldMap params:Map<String, String>): Observable<BaseResponse<Any>>
    //小红点
    @FormUrlEncoded
    @POST("sms/unread-num")
    fun unReadNum(@Field("holder_param") holder_param: String): Observable<BaseResponse<UnreadNum>>
    //获取全局配置
    @FormUrlEncoded
    @POST("site/global-info")
    fun getGlobalInfo(@Field("holder_param") holder_param: String):  Observable<BaseResponse<GlobalInfo>>
    //检查应用的版本是否必须更新
    @FormUrlEncoded
    @POST("site/cmd")
    fun appWillUp(@FieldMap params: Map<String, String>):  Observable<BaseResponse<MustUP>>
    //添加提现账号
    @FormUrlEncoded
    @POST("withdraw-account/add")
    fun addAccount(@FieldMap addCmd:Map<String, String>):  Observable<BaseResponse<AccountBean>>
    //编辑提现账号
    @FormUrlEncoded
    @POST("withdraw-account/edit")
    fun editAccount(@FieldMap editAccountCmd:Map<String, String>):  Observable<BaseResponse<AccountBean>>
    //列表提现账号
    @FormUrlEncoded
    @POST("withdraw-account/list")
    fun getAccountList(@Field("holder_param") params: String):  Observable<BaseResponse<List<AccountBean>>>
    //删除提现账号
    @FormUrlEncoded
    @POST("withdraw-account/delete")
    fun deleteAccount(@FieldMap params:Map<String, String>):  Observable<BaseResponse<Any>>
    //设置默认提现账号
    @FormUrlEncoded
    @POST("withdraw-account/set-default")
    fun setDefaultAccount(@FieldMap params: Map<String, String>):  Observable<BaseResponse<Any>>
    //提现申请
    @FormUrlEncoded
    @POST("withdraw/apply")
    fun applyAccount(@FieldMap params:Map<String, String>):  Observable<BaseResponse<Any>>
}
