/*
 * Declares the app's HTTP API as a Retrofit service, where each abstract method binds one server
 * path to a POST request built from its annotations. Callers fill a map of string fields, or
 * request-body parts for uploads, then subscribe to the returned rx Observable to run the call.
 * Most replies are decoded into the shared BaseResponse envelope, whose type argument names the
 * payload; a few decode the whole body straight into a bean. The interface holds no state. Several
 * paths are bound more than once with different payload types, so each binding must match what the
 * server returns.
 */
package com.jalvitra.welreno.common.net;

import com.evbevia.lib.net.BaseResponse;
import com.jalvitra.welreno.IM.chatroom.model.CourseStatusBean;
import com.jalvitra.welreno.course.coursePlay.moudle.CourseAddOrderBean;
import com.jalvitra.welreno.course.coursePlay.moudle.CoursePlayBean;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.message.model.SystemMsgBean;
import com.jalvitra.welreno.pay.model.OrderDataBean;
import com.jalvitra.welreno.pay.model.SubmitOrderResponse;
import com.jalvitra.welreno.trends.model.TrendsInfoBean;
import com.jalvitra.welreno.trends.model.TrendsReplyBean;
import com.jalvitra.welreno.trends.trendList.bean.TopicListDataBean;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;
import com.jalvitra.welreno.trends.trendsDetail.bean.CommentBean;
import com.jalvitra.welreno.trends.trendsDetail.bean.TrendsDetailInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * Retrofit accepts these Observable return types only when the Retrofit instance that creates this
 * interface has an RxJava 1 call adapter and a body converter registered. Every path here is
 * relative, so it is resolved against that instance's base URL.
 */
public interface NetApiStore {

    @FormUrlEncoded
    @POST("site/index")
    Observable<BaseResponse<ResponseStruct.HomepageData>> getHomePageData(@FieldMap Map<String, String> params);

    /**
     * The payload type UserInfoData is shared by four replies: login, otherLogin, getUserInfo and
     * bindPhone. A change to that bean affects all four.
     */
    @FormUrlEncoded
    @POST("user/user")
    Observable<BaseResponse<ResponseStruct.UserInfoData>> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sms/home-new")
    Observable<BaseResponse<List<ResponseStruct.MsgHome>>> msgHome(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sms/list")
    Observable<BaseResponse<List<ResponseStruct.MsgData>>> getMsgList(@FieldMap Map<String, String> params);

    /**
     * Posts to the same sms/list path as getMsgList but decodes the list elements as SystemMsgBean
     * instead of MsgData. Which shape applies depends only on which method the caller picks, not
     * on the request map.
     */
    @FormUrlEncoded
    @POST("sms/list")
    Observable<BaseResponse<List<SystemMsgBean>>> getSysMsgList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sms/detail")
    Observable<BaseResponse<ResponseStruct.MsgDetail>> getMsgDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/phone-exist")
    Observable<BaseResponse<ResponseStruct.PhoneIsExist>> phoneExists(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("listen/connect")
    Observable<BaseResponse<ResponseStruct.ConnectData>> connectListen(@FieldMap Map<String, String> params);

    /**
     * The Object payload declares no shape for the data part, so callers read the outcome from the
     * BaseResponse envelope.
     */
    @FormUrlEncoded
    @POST("listen/cancel")
    Observable<BaseResponse<Object>> cancelListen(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sms/unread-num")
    Observable<BaseResponse<ResponseStruct.UnreadNum>> unReadNum(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sms/recent")
    Observable<BaseResponse<List<ResponseStruct.Recent>>> getRecentExpertList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("site/global-info")
    Observable<BaseResponse<ResponseStruct.GlobalInfo>> getGlobalInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("fm/my-list")
    Observable<BaseResponse<List<ResponseStruct.FM>>> getFavFMs(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("fm/list")
    Observable<BaseResponse<List<ResponseStruct.FM>>> getAllFMs(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("fm/detail")
    Observable<BaseResponse<ResponseStruct.FMDetail>> fmDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("favorite/like")
    Observable<BaseResponse<ResponseStruct.FMZanState>> favFM(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("site/cmd")
    Observable<BaseResponse<ResponseStruct.MustUP>> appWillUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("uc/mybalance")
    Observable<BaseResponse<ResponseStruct.BalanceData>> getMyBalance(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sms/oper-talk")
    Observable<BaseResponse<Object>> topMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ask/zan")
    Observable<BaseResponse<ResponseStruct.ThxData>> getThxHeadData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ask/zan-act")
    Observable<BaseResponse<ResponseStruct.SendThxWithMoney>> submitZan(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ask/zan-list")
    Observable<BaseResponse<ResponseStruct.ThxListDate>> getZanList(@FieldMap Map<String, String> params);

    /**
     * Uses the raw BaseResponse type, so no payload type is declared and any data in the reply
     * reaches the caller untyped. getReportReason does the same.
     */
    @FormUrlEncoded
    @POST("uc/log")
    Observable<BaseResponse> upLoadLoginStatus(@FieldMap Map<String, String> params);

    /**
     * Shares site/focus-click-counter with focusClickCounter further down. Both declare an Object
     * payload, so the same map produces identical requests through either method.
     */
    @FormUrlEncoded
    @POST("site/focus-click-counter")
    Observable<BaseResponse<Object>> adClickCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pay/max-coupon")
    Observable<BaseResponse<ResponseStruct.Coupon>> getCoupon(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pay/vcount-pay")
    Observable<BaseResponse<Object>> pay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/bind-qq")
    Observable<BaseResponse<Object>> bindQQ(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("uc/feedback")
    Observable<BaseResponse<Object>> feedBack(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/user-q-w")
    Observable<BaseResponse<ResponseStruct.UserInfoData>> otherLogin(@FieldMap Map<String, String> params);

    /**
     * Sends profile fields as a form. uploadHeadImg posts to the same user/set-info path as
     * multipart parts instead, which can carry a binary body.
     */
    @FormUrlEncoded
    @POST("user/set-info")
    Observable<BaseResponse<Object>> setUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/user-info")
    Observable<BaseResponse<ResponseStruct.UserInfoData>> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("consult/get-expert")
    Observable<BaseResponse<ResponseStruct.ExpertBuild>> getExpert(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pay/recharge-wx-option")
    Observable<BaseResponse<ResponseStruct.WxForRechage>> getWxRecharge(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("uc/ready-bonus")
    Observable<BaseResponse<ResponseStruct.RedPacketId>> getRedPacketId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("uc/bonus-info")
    Observable<BaseResponse<ResponseStruct.RedPacketDetail>> redPacketDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pay/to-pay")
    Observable<BaseResponse<ResponseStruct.PayDate>> wxPay(@FieldMap Map<String, String> params);

    /**
     * getRechargeId decodes into the same Recharge type but posts to pay/recharge instead of
     * pay/get-recharge.
     */
    @FormUrlEncoded
    @POST("pay/get-recharge")
    Observable<BaseResponse<ResponseStruct.Recharge>> getRechange(@FieldMap Map<String, String> params);

    /**
     * readMsgAll posts to this same sms/update-read path and decodes the reply as MsgReadAll
     * instead.
     */
    @FormUrlEncoded
    @POST("sms/update-read")
    Observable<BaseResponse<ResponseStruct.UpdateStatusBean>> updateRead(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ask/report")
    Observable<BaseResponse<Object>> reportWorry(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ask/report-reason")
    Observable<BaseResponse> getReportReason(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/set-channel-id")
    Observable<BaseResponse<Object>> setChannelId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sms/rm-talk")
    Observable<BaseResponse<Object>> rmTalk(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("consult/set-black")
    Observable<BaseResponse<Object>> setBlackCall(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("consult/rm-black")
    Observable<BaseResponse<Object>> rmBlackCall(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("consult/rm-history")
    Observable<BaseResponse<Object>> rmHistory(@FieldMap Map<String, String> params);

    /**
     * Binds the same consult/rm-black path as rmBlackCall, with the same payload type, so both
     * send identical requests for one map.
     */
    @FormUrlEncoded
    @POST("consult/rm-black")
    Observable<BaseResponse<Object>> rmBlack(@FieldMap Map<String, String> params);



    @Multipart
    @POST("sq-active/publish")
    Observable<BaseResponse<ResponseStruct.PublishTrendResult>> publishTrend(@PartMap Map<String, RequestBody> body);


    /**
     * The reply is decoded straight into TrendListData with no BaseResponse envelope, so that bean
     * must itself model any status fields. fetchTrendList decodes the same path into
     * TrendsListBean the same way.
     */
    @FormUrlEncoded
    @POST("sq-active/active-list")
    Observable<ResponseStruct.TrendListData> getTrendList(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("sq-active/active-list")
    Observable<TrendsListBean> fetchTrendList(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("sq-active/topic-list")
    Observable<BaseResponse<ResponseStruct.TopicListData>> getTopicList(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("sq-active/topic-detail")
    Observable<BaseResponse<ResponseStruct.TopicDetail>> getTopicDetail(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("course/list")
    Observable<BaseResponse<List<ResponseStruct.Course>>> getCourseList(@FieldMap Map<String, String> body);

    /**
     * The list elements reuse the Comments type nested in CoursePlayBean, so these comments share
     * one shape with the comments that getCoursePlayData returns.
     */
    @FormUrlEncoded
    @POST("course/comments")
    Observable<BaseResponse<List<CoursePlayBean.Comments>>> courseReplyList(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("course/play")
    Observable<BaseResponse<CoursePlayBean>> getCoursePlayData(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("course/zan")
    Observable<BaseResponse<Object>> coursePlayZan(@FieldMap Map<String, String> body);



    @FormUrlEncoded
    @POST("sq-active/reply")
    Observable<BaseResponse<ResponseStruct.Reply>> commitOrReply(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("sq-active/zan")
    Observable<BaseResponse<ResponseStruct.ZanResult>> zanAction(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("sq-active/focus")
    Observable<BaseResponse<ResponseStruct.Focus>> focus(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("sq-active/person")
    Observable<BaseResponse<ResponseStruct.MemberInfoData>> getMemberInfo(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("site/focus-click-counter")
    Observable<BaseResponse<Object>> focusClickCounter(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("sq-active/person-active")
    Observable<BaseResponse<List<TrendsListBean.Trend>>> getUserTrend(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("sq-active/visit-counter")
    Observable<BaseResponse<Object>> visitCounter(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("doctor/get-service")
    Observable<BaseResponse<ResponseStruct.ZJservice>> getService(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("listen/list")
    Observable<BaseResponse<List<ResponseStruct.TellData>>> getListenList(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/chk-code")
    Observable<BaseResponse<Object>> getCode(@FieldMap Map<String, String> body); //比对验证码

    @FormUrlEncoded
    @POST("user/bind-wx")
    Observable<BaseResponse<Object>> bindWx(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/bind-phone")
    Observable<BaseResponse<ResponseStruct.UserInfoData>> bindPhone(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/confirm-pwd")
    Observable<BaseResponse<Object>> checkPwd(@FieldMap Map<String, String> body);

    /**
     * Posts to uc/mybalance like getMyBalance but decodes the payload as FundData rather than
     * BalanceData.
     */
    @FormUrlEncoded
    @POST("uc/mybalance")
    Observable<BaseResponse<ResponseStruct.FundData>> getMyFundList(@FieldMap Map<String, String> body);

    /**
     * Multipart form of setUserInfo on user/set-info. Each part is named by its map key, and the
     * image travels as a RequestBody part.
     */
    @Multipart
    @POST("user/set-info")
    Observable<BaseResponse<Object>> uploadHeadImg(@PartMap Map<String, RequestBody> body);

    @FormUrlEncoded
    @POST("pay/recharge")
    Observable<BaseResponse<ResponseStruct.Recharge>> getRechargeId(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("listen/list2")
    Observable<BaseResponse<ResponseStruct.NewCallDoctor>> newCallList(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/country-list")
    Observable<BaseResponse<ResponseStruct.CountryList>> countryList(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("sms/update-read")
    Observable<BaseResponse<ResponseStruct.MsgReadAll>> readMsgAll(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/reg")
    Observable<BaseResponse<Object>> register(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/forget")
    Observable<BaseResponse<Object>> forget(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/replace-mob")
    Observable<BaseResponse<Object>> changePhone(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/chkin-pass")
    Observable<BaseResponse<ResponseStruct.CheckPasseord>> checkPhonePass(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("user/logout")
    Observable<BaseResponse<Object>> logout(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("article/list")
    Observable<BaseResponse<ResponseStruct.ArticlesData>> getArticleList(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("course/coupon")
    Observable<BaseResponse<ResponseStruct.CouponCode>> fetchCouponCode(@FieldMap Map<String, String> body);
    
    /**
     * Both this method and trendsInfo post to sq-active/active-detail. They decode into
     * TrendsDetailInfoBean and TrendsInfoBean respectively.
     */
    @FormUrlEncoded
    @POST("sq-active/active-detail")
    Observable<BaseResponse<TrendsDetailInfoBean>> fetchTrendsDetailInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sq-active/active-comments")
    Observable<BaseResponse<List<CommentBean>>> fetchTrendsComments(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sq-active/remove")
    Observable<BaseResponse<Object>> removeTrendsReply(@FieldMap Map<String, String> params);

    /**
     * Same sq-active/topic-list path as getTopicList, decoded into TopicListDataBean instead of
     * TopicListData.
     */
    @FormUrlEncoded
    @POST("sq-active/topic-list")
    Observable<BaseResponse<TopicListDataBean>> fetchTopicList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sq-active/active-detail")
    Observable<BaseResponse<TrendsInfoBean>> trendsInfo(@FieldMap Map<String, String> params);

    /**
     * The element type is written fully qualified because the imported simple name CommentBean
     * already refers to the trendsDetail.bean class. fetchTrendsComments uses that class for this
     * same path.
     */
    @FormUrlEncoded
    @POST("sq-active/active-comments")
    Observable<BaseResponse<List<com.jalvitra.welreno.trends.model.CommentBean>>> trendsComments(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sq-active/reply-detail")
    Observable<BaseResponse<TrendsReplyBean>> trendsReplyInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("course/add-order")
    Observable<BaseResponse<CourseAddOrderBean>> addCourseOrder(@FieldMap Map<String, String> params);

    /**
     * Writes the live status with an untyped reply. getCourseStatus reads it back from
     * course/get-live-status as CourseStatusBean.
     */
    @FormUrlEncoded
    @POST("course/set-live-status")
    Observable<BaseResponse<Object>> setCourseStatus(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("course/get-live-status")
    Observable<BaseResponse<CourseStatusBean>> getCourseStatus(@FieldMap Map<String, String> params);

    /**
     * Fetches OrderDataBean from order/before-order. subnitOrder posts to order/commit-order for a
     * SubmitOrderResponse. Nothing in this interface enforces calling them in sequence.
     */
    @FormUrlEncoded
    @POST("order/before-order")
    Observable<BaseResponse<OrderDataBean>> downOrderData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/commit-order")
    Observable<BaseResponse<SubmitOrderResponse>> subnitOrder(@FieldMap Map<String, String> params);

    /**
     * Creates a course comment at course/create-comment, while courseReplyList reads comments from
     * course/comments. This reply has no typed payload.
     */
    @FormUrlEncoded
    @POST("course/create-comment")
    Observable<BaseResponse<Object>> commitCourseReply(@FieldMap Map<String, String> params);

}
