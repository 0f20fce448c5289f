/*
 * Static gateway from the dynamic-feed screens to the shared network layer. Each request method
 * turns a Command object into request fields and calls the NetApiStore endpoint of the same name
 * on the Retrofit instance from YdlRetrofitUtils, then returns that endpoint's Observable. Every
 * method first asks Robust's PatchProxy, using the shared static changeQuickRedirect and a
 * per-method constant, whether a patch claims it; if one does, the patch's result is returned
 * instead of running the body. Form requests go command → getPostList → getMaps → endpoint, so
 * those two helpers shape the fields of every form request. publishTrend is the exception: it
 * builds its parts with getFileMaps and bypasses both helpers.
 */
package com.welreno.dynamic.common.net;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.model.Command;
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
import com.welreno.ydlcommon.http.BaseCommand;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.FormatText;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Has only static members and no instance state, so callers use it without creating an instance.
 */
public class RetrofitUtils {
    /**
     * Robust redirect hook that every method here passes to PatchProxy. It is shared by the whole
     * class, and the shown code never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Hands a request failure and the caller's Context to the shared YdlRetrofitUtils handler, so
     * errors from these endpoints are treated like those from the rest of the app.
     */
    public static void handleError(Context context,Throwable throwable) {
        // The null receiver and the true flag mark a static method. The Object array and the Class
        // array must line up with the parameters in order. Void.TYPE declares a void return, so
        // whatever a patch returns is discarded.
        if (PatchProxy.isSupport(new Object[]{context,throwable}, null, changeQuickRedirect, true, 1203, new Class[]{Context.class,Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context,throwable}, null, changeQuickRedirect, true, 1203, new Class[]{Context.class,Throwable.class}, Void.TYPE);
        } else {
            YdlRetrofitUtils.handleError(context, throwable);
        }
    }

    /**
     * Converts the field list into the string map that each form endpoint takes. Request methods
     * call this wrapper rather than YdlRetrofitUtils directly, so a patch on constant 1204 changes
     * the fields of every form request at once.
     */
    public static Map<String,String> getMaps(List<FormatText> formatTextLists) {
        if (PatchProxy.isSupport(new Object[]{formatTextLists}, null, changeQuickRedirect, true, 1204, new Class[]{List.class}, Map.class)) {
            // accessDispatch returns Object, and the raw cast checks only that the result is a
            // Map. Its key and value types are not checked at this point.
            return (Map) PatchProxy.accessDispatch(new Object[]{formatTextLists}, null, changeQuickRedirect, true, 1204, new Class[]{List.class}, Map.class);
        } else {
            return YdlRetrofitUtils.getMaps(formatTextLists);
        }
    }

    /**
     * Flattens a command into FormatText entries. Every Command.* argument in this class is passed
     * here, so each must be a BaseCommand. A patch on constant 1205 affects all form requests
     * except publishTrend.
     */
    public static List<FormatText> getPostList(BaseCommand baseCommand) {
        if (PatchProxy.isSupport(new Object[]{baseCommand}, null, changeQuickRedirect, true, 1205, new Class[]{BaseCommand.class}, List.class)) {
            // A patch must return a List, or this cast throws ClassCastException in the calling
            // request method before any endpoint is called.
            return (List) PatchProxy.accessDispatch(new Object[]{baseCommand}, null, changeQuickRedirect, true, 1205, new Class[]{BaseCommand.class}, List.class);
        } else {
            return YdlRetrofitUtils.getPostList(baseCommand);
        }
    }

    /**
     * Fetches the header data of the thanks screen as ThxData. It also sets the pattern that the
     * form requests below repeat: fields from the command, then a map, then the endpoint call.
     */
    public static Observable<BaseResponse<ThxData>> getThxHeadData(Command.GetThxHeadDate date) {
        // Both PatchProxy calls in a method must use the same constant (1206 here) and the same
        // arrays. Otherwise the check and the dispatch would refer to different methods.
        if (PatchProxy.isSupport(new Object[]{date}, null, changeQuickRedirect, true, 1206, new Class[]{Command.GetThxHeadDate.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{date}, null, changeQuickRedirect, true, 1206, new Class[]{Command.GetThxHeadDate.class}, Observable.class);
        } else {
            // Goes through this class's own getPostList, not YdlRetrofitUtils, so a patch on that
            // helper takes effect here as well.
            List<FormatText> formatTextLists = getPostList(date);
            // create() is called on every request, so this class caches no service instance. Any
            // change to the shared Rx Retrofit applies to the next call.
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).getThxHeadData(getMaps(formatTextLists));
        }
    }

    /**
     * Fetches the list of likes as ThxListDate, with paging and filters taken from whatever fields
     * the GetZanList command yields.
     */
    public static Observable<BaseResponse<ThxListDate>> getZanList(Command.GetZanList zanList) {
        if (PatchProxy.isSupport(new Object[]{zanList}, null, changeQuickRedirect, true, 1207, new Class[]{Command.GetZanList.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{zanList}, null, changeQuickRedirect, true, 1207, new Class[]{Command.GetZanList.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(zanList);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).getZanList(getMaps(formatTextLists));
        }
    }

    /**
     * Sends a like action; the ZanResult payload carries the server's answer to that action.
     */
    public static Observable<BaseResponse<ZanResult>> zanAction(Command.ZanAction zanAction) {
        if (PatchProxy.isSupport(new Object[]{zanAction}, null, changeQuickRedirect, true, 1208, new Class[]{Command.ZanAction.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{zanAction}, null, changeQuickRedirect, true, 1208, new Class[]{Command.ZanAction.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(zanAction);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).zanAction(getMaps(formatTextLists));
        }
    }

    /**
     * Loads reply information for a trend as TrendsReplyBean, built from the fields of the
     * TrendsReplyInfo command.
     */
    public static Observable<BaseResponse<TrendsReplyBean>> trendsReplyInfo(Command.TrendsReplyInfo trendsReplyInfo) {
        if (PatchProxy.isSupport(new Object[]{trendsReplyInfo}, null, changeQuickRedirect, true, 1209, new Class[]{Command.TrendsReplyInfo.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{trendsReplyInfo}, null, changeQuickRedirect, true, 1209, new Class[]{Command.TrendsReplyInfo.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(trendsReplyInfo);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).trendsReplyInfo(getMaps(formatTextLists));
        }
    }

    /**
     * Reports a visit to a user or trend. The payload is typed Object, so callers get no typed
     * data back.
     */
    public static Observable<BaseResponse<Object>> visitCounter(Command.UserAndTrendVisitCmd userAndTrendVisitCmd) {
        if (PatchProxy.isSupport(new Object[]{userAndTrendVisitCmd}, null, changeQuickRedirect, true, 1210, new Class[]{Command.UserAndTrendVisitCmd.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{userAndTrendVisitCmd}, null, changeQuickRedirect, true, 1210, new Class[]{Command.UserAndTrendVisitCmd.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(userAndTrendVisitCmd);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).visitCounter(getMaps(formatTextLists));
        }
    }

    /**
     * This endpoint's response is not wrapped in BaseResponse. Subscribers get a TrendsListBean
     * directly, unlike the other requests, so shared BaseResponse handling does not apply to it.
     */
    public static Observable<TrendsListBean> fetchTrendList(Command.TrendListCmd trendListCmd) {
        if (PatchProxy.isSupport(new Object[]{trendListCmd}, null, changeQuickRedirect, true, 1211, new Class[]{Command.TrendListCmd.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{trendListCmd}, null, changeQuickRedirect, true, 1211, new Class[]{Command.TrendListCmd.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(trendListCmd);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).fetchTrendList(getMaps(formatTextLists));
        }
    }

    /**
     * Loads a member's profile as MemberInfoBean, using the fields produced by MemberInfoCmd.
     */
    public static Observable<BaseResponse<MemberInfoBean>> getMemberInfo(Command.MemberInfoCmd memberInfoCmd) {
        if (PatchProxy.isSupport(new Object[]{memberInfoCmd}, null, changeQuickRedirect, true, 1212, new Class[]{Command.MemberInfoCmd.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{memberInfoCmd}, null, changeQuickRedirect, true, 1212, new Class[]{Command.MemberInfoCmd.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(memberInfoCmd);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).getMemberInfo(getMaps(formatTextLists));
        }
    }

    /**
     * Sends a focus request built from FocusCmd; the Focus payload carries the server's resulting
     * state.
     */
    public static Observable<BaseResponse<Focus>> focus(Command.FocusCmd focusCmd) {
        if (PatchProxy.isSupport(new Object[]{focusCmd}, null, changeQuickRedirect, true, 1213, new Class[]{Command.FocusCmd.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{focusCmd}, null, changeQuickRedirect, true, 1213, new Class[]{Command.FocusCmd.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(focusCmd);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).focus(getMaps(formatTextLists));
        }
    }

    /**
     * Sends a SetBlackCall request. Its Object payload gives callers nothing typed to read.
     */
    public static Observable<BaseResponse<Object>> setBlackCall(Command.SetBlackCall setBlackCall) {
        if (PatchProxy.isSupport(new Object[]{setBlackCall}, null, changeQuickRedirect, true, 1214, new Class[]{Command.SetBlackCall.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{setBlackCall}, null, changeQuickRedirect, true, 1214, new Class[]{Command.SetBlackCall.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(setBlackCall);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).setBlackCall(getMaps(formatTextLists));
        }
    }

    /**
     * Sends an RmBlack request with an untyped payload. The parameter keeps its capitalised name
     * RmBlack, which shadows nothing because it is the only local with that name.
     */
    public static Observable<BaseResponse<Object>> rmBlack(Command.RmBlack RmBlack) {
        if (PatchProxy.isSupport(new Object[]{RmBlack}, null, changeQuickRedirect, true, 1215, new Class[]{Command.RmBlack.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{RmBlack}, null, changeQuickRedirect, true, 1215, new Class[]{Command.RmBlack.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(RmBlack);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).rmBlack(getMaps(formatTextLists));
        }
    }

    /**
     * Fetches a ZJservice payload built from the Service command's fields.
     */
    public static Observable<BaseResponse<ZJservice>> getService(Command.Service service) {
        if (PatchProxy.isSupport(new Object[]{service}, null, changeQuickRedirect, true, 1216, new Class[]{Command.Service.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{service}, null, changeQuickRedirect, true, 1216, new Class[]{Command.Service.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(service);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).getService(getMaps(formatTextLists));
        }
    }

    /**
     * Returns a raw BaseResponse with no type argument, so subscribers must cast the payload to
     * the type they expect.
     */
    public static Observable<BaseResponse> getReportReason(Command.GetReportReason reason) {
        if (PatchProxy.isSupport(new Object[]{reason}, null, changeQuickRedirect, true, 1217, new Class[]{Command.GetReportReason.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{reason}, null, changeQuickRedirect, true, 1217, new Class[]{Command.GetReportReason.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(reason);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).getReportReason(getMaps(formatTextLists));
        }
    }

    /**
     * Submits a report built from ReportWorry. The parameter is named reason here as in
     * getReportReason, though it carries the report command.
     */
    public static Observable<BaseResponse<Object>> reportWorry(Command.ReportWorry reason) {
        if (PatchProxy.isSupport(new Object[]{reason}, null, changeQuickRedirect, true, 1218, new Class[]{Command.ReportWorry.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{reason}, null, changeQuickRedirect, true, 1218, new Class[]{Command.ReportWorry.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(reason);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).reportWorry(getMaps(formatTextLists));
        }
    }

    /**
     * The files arrive as varargs. A call with no files gives an empty array, while an explicit
     * null array reaches getFileMaps as null. The patch arrays list File[].class as the second
     * parameter type to match.
     */
    public static Observable<BaseResponse<PublishTrendResult>> publishTrend(Command.PublishTrend publishTrend, File... files) {
        if (PatchProxy.isSupport(new Object[]{publishTrend, files}, null, changeQuickRedirect, true, 1219, new Class[]{Command.PublishTrend.class, File[].class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{publishTrend, files}, null, changeQuickRedirect, true, 1219, new Class[]{Command.PublishTrend.class, File[].class}, Observable.class);
        } else {
            // A post with a shared link passes a null array (no files); getFileMaps then sends no
            // file parts.
            Map<String, RequestBody> body = YdlRetrofitUtils.getFileMaps(publishTrend, "FILE", files);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).publishTrend(body);
        }
    }

    /**
     * Fetches the topic list as TopicListDataBean from AllTopicCmd fields.
     */
    public static  Observable<BaseResponse<TopicListDataBean>> fetchTopicList(Command.AllTopicCmd allTopicCmd) {
        if (PatchProxy.isSupport(new Object[]{allTopicCmd}, null, changeQuickRedirect, true, 1220, new Class[]{Command.AllTopicCmd.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{allTopicCmd}, null, changeQuickRedirect, true, 1220, new Class[]{Command.AllTopicCmd.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(allTopicCmd);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).fetchTopicList(getMaps(formatTextLists));
        }
    }

    /**
     * Loads one topic's detail as TopicDetailBean, with the fields derived from TopicDetailCmd.
     */
    public static Observable<BaseResponse<TopicDetailBean>> getTopicDetail(Command.TopicDetailCmd topicDetailCmd) {
        if (PatchProxy.isSupport(new Object[]{topicDetailCmd}, null, changeQuickRedirect, true, 1221, new Class[]{Command.TopicDetailCmd.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{topicDetailCmd}, null, changeQuickRedirect, true, 1221, new Class[]{Command.TopicDetailCmd.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(topicDetailCmd);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).getTopicDetail(getMaps(formatTextLists));
        }
    }

    /**
     * Reports an ad click. Like the other counters, it returns an untyped Object payload.
     */
    public static Observable<BaseResponse<Object>> adClickCount(Command.AdClickCount adClickCount) {
        if (PatchProxy.isSupport(new Object[]{adClickCount}, null, changeQuickRedirect, true, 1222, new Class[]{Command.AdClickCount.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{adClickCount}, null, changeQuickRedirect, true, 1222, new Class[]{Command.AdClickCount.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(adClickCount);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).adClickCount(getMaps(formatTextLists));
        }
    }

    /**
     * The payload is a bare list of TrendsListBean.Trend items inside BaseResponse. This differs
     * from fetchTrendList, which returns a whole TrendsListBean unwrapped.
     */
    public static Observable<BaseResponse<List<TrendsListBean.Trend>>> getUserTrend(Command.UserTrendCmd userTrendCmd) {
        if (PatchProxy.isSupport(new Object[]{userTrendCmd}, null, changeQuickRedirect, true, 1223, new Class[]{Command.UserTrendCmd.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{userTrendCmd}, null, changeQuickRedirect, true, 1223, new Class[]{Command.UserTrendCmd.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(userTrendCmd);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).getUserTrend(getMaps(formatTextLists));
        }
    }

    /**
     * Loads a TestDetail payload from the fields of FetchTestDetailCommand.
     */
    public static Observable<BaseResponse<TestDetail>> fetchTestDetail(Command.FetchTestDetailCommand fetchTestDetailCommand) {
        if (PatchProxy.isSupport(new Object[]{fetchTestDetailCommand}, null, changeQuickRedirect, true, 1224, new Class[]{Command.FetchTestDetailCommand.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{fetchTestDetailCommand}, null, changeQuickRedirect, true, 1224, new Class[]{Command.FetchTestDetailCommand.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(fetchTestDetailCommand);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).fetchTestDetail(getMaps(formatTextLists));
        }
    }

    /**
     * Fetches a trend's comments as a list of CommentBean wrapped in BaseResponse.
     */
    public static Observable<BaseResponse<List<CommentBean>>> fetchTrendsComments(Command.TrendsComments trendsComments) {
        if (PatchProxy.isSupport(new Object[]{trendsComments}, null, changeQuickRedirect, true, 1225, new Class[]{Command.TrendsComments.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{trendsComments}, null, changeQuickRedirect, true, 1225, new Class[]{Command.TrendsComments.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(trendsComments);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).fetchTrendsComments(getMaps(formatTextLists));
        }
    }

    /**
     * Deletes a trend reply described by TrendsReplyDel. Only success or failure matters, since
     * the payload is Object.
     */
    public static Observable<BaseResponse<Object>> removeTrendsReply(Command.TrendsReplyDel trendsReplyDel) {
        if (PatchProxy.isSupport(new Object[]{trendsReplyDel}, null, changeQuickRedirect, true, 1226, new Class[]{Command.TrendsReplyDel.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{trendsReplyDel}, null, changeQuickRedirect, true, 1226, new Class[]{Command.TrendsReplyDel.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(trendsReplyDel);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).removeTrendsReply(getMaps(formatTextLists));
        }
    }

    /**
     * Fetches an ExpertBuild payload from the fields of GetExpert.
     */
    public static Observable<BaseResponse<ExpertBuild>> getExpert(Command.GetExpert getExpert) {
        if (PatchProxy.isSupport(new Object[]{getExpert}, null, changeQuickRedirect, true, 1227, new Class[]{Command.GetExpert.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{getExpert}, null, changeQuickRedirect, true, 1227, new Class[]{Command.GetExpert.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(getExpert);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).getExpert(getMaps(formatTextLists));
        }
    }

    /**
     * One endpoint serves both a new comment and a reply; the fields from CommentOrReply decide
     * which it is, and the created Reply comes back.
     */
    public static Observable<BaseResponse<Reply>> commitOrReply(Command.CommentOrReply commentOrReply) {
        if (PatchProxy.isSupport(new Object[]{commentOrReply}, null, changeQuickRedirect, true, 1228, new Class[]{Command.CommentOrReply.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{commentOrReply}, null, changeQuickRedirect, true, 1228, new Class[]{Command.CommentOrReply.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(commentOrReply);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).commitOrReply(getMaps(formatTextLists));
        }
    }

    /**
     * Loads a trend's full detail as TrendsDetailInfoBean from TrendsInfo fields.
     */
    public static Observable<BaseResponse<TrendsDetailInfoBean>> fetchTrendsDetailInfo(Command.TrendsInfo trendsInfo) {
        if (PatchProxy.isSupport(new Object[]{trendsInfo}, null, changeQuickRedirect, true, 1229, new Class[]{Command.TrendsInfo.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{trendsInfo}, null, changeQuickRedirect, true, 1229, new Class[]{Command.TrendsInfo.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(trendsInfo);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).fetchTrendsDetailInfo(getMaps(formatTextLists));
        }
    }

    /**
     * Submits a like through the SubmitZan command. The response type is SendThxWithMoney, not
     * ZanResult as for zanAction, so callers of the two must read different payloads.
     */
    public static Observable<BaseResponse<SendThxWithMoney>> submitZan(Command.SubmitZan submitZan) {
        if (PatchProxy.isSupport(new Object[]{submitZan}, null, changeQuickRedirect, true, 1230, new Class[]{Command.SubmitZan.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{submitZan}, null, changeQuickRedirect, true, 1230, new Class[]{Command.SubmitZan.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(submitZan);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).submitZan(getMaps(formatTextLists));
        }
    }

    /**
     * Last form request here. It follows the same PatchProxy check and field path with constant
     * 1231 and returns a ConnectData payload.
     */
    public static Observable<BaseResponse<ConnectData>> connectListen(Command.ConnectListen connectListen) {
        if (PatchProxy.isSupport(new Object[]{connectListen}, null, changeQuickRedirect, true, 1231, new Class[]{Command.ConnectListen.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{connectListen}, null, changeQuickRedirect, true, 1231, new Class[]{Command.ConnectListen.class}, Observable.class);
        } else {
            List<FormatText> formatTextLists = getPostList(connectListen);
            return YdlRetrofitUtils.getRxRetrofit().create(NetApiStore.class).connectListen(getMaps(formatTextLists));
        }
    }
}
