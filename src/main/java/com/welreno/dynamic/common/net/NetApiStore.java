/*
 * Declares the Retrofit HTTP API used by this module: each method binds one POST endpoint path,
 * relative to the client's base URL, to an RxJava Observable of the parsed response. Callers build
 * each request's parameters as a map, so the field names an endpoint expects are not fixed here.
 * Retrofit generates the implementation, and no request is sent until the returned Observable is
 * subscribed; each subscription issues its own call. Most responses come wrapped in BaseResponse
 * around the model type.
 */
package com.welreno.dynamic.common.net;

import com.welreno.dynamic.model.CommentBean;
import com.welreno.dynamic.model.ExpertBuild;
import com.welreno.dynamic.model.Focus;
import com.welreno.dynamic.model.MemberInfoBean;
import com.welreno.dynamic.model.PublishTrendResult;
import com.welreno.dynamic.model.Reply;
import com.welreno.dynamic.model.TestDetail;
import com.welreno.dynamic.model.TopicDetailBean;
import com.welreno.dynamic.model.TopicListDataBean;
import com.welreno.dynamic.model.TrendsDetailInfoBean;
import com.welreno.dynamic.model.TrendsListBean;
import com.welreno.dynamic.model.TrendsReplyBean;
import com.welreno.dynamic.model.ZanResult;
import com.welreno.dynamic.thank.data.ConnectData;
import com.welreno.dynamic.thank.data.SendThxWithMoney;
import com.welreno.dynamic.thank.data.ThxData;
import com.welreno.dynamic.thank.data.ThxListDate;
import com.welreno.dynamic.thank.data.ZJservice;
import com.welreno.ydlcommon.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit builds the implementation at runtime. A new method needs an HTTP annotation and a body
 * encoding that matches its parameter annotations, or Retrofit rejects it when the method is first
 * used.
 */
public interface NetApiStore {

    /**
     * Form-encoded: each map entry becomes one field of the request body, and Retrofit throws if a
     * key or value is null. Unlike the others, this response is parsed straight into
     * TrendsListBean with no BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("sq-active/active-list")
    Observable<TrendsListBean>  fetchTrendList(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("sq-active/active-detail")
    Observable<BaseResponse<TrendsDetailInfoBean>> fetchTrendsDetailInfo(@FieldMap Map<String,String> map);

    /**
     * Multipart: each map key becomes a part name and its RequestBody the part's content, so file
     * and text parts share one map. The caller sets each part's media type when it creates the
     * RequestBody.
     */
    @Multipart
    @POST("sq-active/publish")
    Observable<BaseResponse<PublishTrendResult>> publishTrend(@PartMap Map<String,RequestBody> map);

    @FormUrlEncoded
    @POST("sq-active/person")
    Observable<BaseResponse<MemberInfoBean>> getMemberInfo(@FieldMap Map<String,String> map);

    /**
     * Uses the same Trend element type as the list inside TrendsListBean, but inside a
     * BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("sq-active/person-active")
    Observable<BaseResponse<List<TrendsListBean.Trend>>> getUserTrend(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("sq-active/topic-list")
    Observable<BaseResponse<TopicListDataBean>> fetchTopicList(@FieldMap Map<String,String> map);

    /**
     * BaseResponse<Object> declares no payload type, so only the wrapper's own fields are typed.
     */
    @FormUrlEncoded
    @POST("site/focus-click-counter")
    Observable<BaseResponse<Object>> adClickCount(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("sq-active/reply")
    Observable<BaseResponse<Reply>> commitOrReply(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("sq-active/remove")
    Observable<BaseResponse<Object>> removeTrendsReply(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("sq-active/reply-detail")
    Observable<BaseResponse<TrendsReplyBean>> trendsReplyInfo(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("sq-active/active-comments")
    Observable<BaseResponse<List<CommentBean>>> fetchTrendsComments(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("sq-active/visit-counter")
    Observable<BaseResponse<Object>> visitCounter(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("sq-active/zan")
    Observable<BaseResponse<ZanResult>> zanAction(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("sq-active/topic-detail")
    Observable<BaseResponse<TopicDetailBean>> getTopicDetail(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("consult/get-expert")
    Observable<BaseResponse<ExpertBuild>> getExpert(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("doctor/get-service")
    Observable<BaseResponse<ZJservice>> getService(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("ceshi/detail")
    Observable<BaseResponse<TestDetail>> fetchTestDetail(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("sq-active/focus")
    Observable<BaseResponse<Focus>> focus(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("ask/zan")
    Observable<BaseResponse<ThxData>> getThxHeadData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ask/zan-list")
    Observable<BaseResponse<ThxListDate>> getZanList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ask/zan-act")
    Observable<BaseResponse<SendThxWithMoney>> submitZan(@FieldMap Map<String, String> map);


    /**
     * Setting and removing are separate endpoints. Both take their identifiers only through the
     * map and declare no typed payload.
     */
    @FormUrlEncoded
    @POST("consult/set-black")
    Observable<BaseResponse<Object>> setBlackCall(@FieldMap  Map<String, String> map);

    @FormUrlEncoded
    @POST("consult/rm-black")
    Observable<BaseResponse<Object>> rmBlack(@FieldMap  Map<String, String> map);

    /**
     * Uses a raw BaseResponse, so the payload type is not declared and callers must cast whatever
     * the converter produced.
     */
    @FormUrlEncoded
    @POST("ask/report-reason")
    Observable<BaseResponse> getReportReason(@FieldMap  Map<String, String> map);

    @FormUrlEncoded
    @POST("ask/report")
    Observable<BaseResponse<Object>> reportWorry(@FieldMap  Map<String, String> map);

    @FormUrlEncoded
    @POST("listen/connect")
    Observable<BaseResponse<ConnectData>> connectListen(@FieldMap  Map<String, String> map);

}
