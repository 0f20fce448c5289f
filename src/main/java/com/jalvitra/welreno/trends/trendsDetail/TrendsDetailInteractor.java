/*
 * Runs the network requests behind a trends-detail screen and reports each outcome to one
 * listener. Each public method builds a Command from its arguments, subscribes to the matching
 * RetrofitUtils observable on the IO scheduler, and delivers the result or error on the Android
 * main thread. Every subscription is added to one shared CompositeSubscription, so detachView
 * cancels all pending requests at once. Call setCallBack before issuing requests, because a result
 * that arrives while the listener is null is dropped.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TrendsDetailInteractor {

    /**
     * Read only when a result is delivered, not when the request starts, so a listener swapped
     * mid-request receives the response; every handler checks it for null first.
     */
    private ITrendsDetailPresenter.OnTrendsDetailDataLoadFinishedListenner callBack;

    /**
     * Holds every in-flight request. Once unsubscribed, RxJava 1 unsubscribes anything added later
     * right away, so requests made after detachView never deliver.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void setCallBack(ITrendsDetailPresenter.OnTrendsDetailDataLoadFinishedListenner callBack) {
        // May be null, which silently discards every later success and error.
        this.callBack = callBack;
    }

    /**
     * 获取动态详情
     */
    public void fetchTrendsDetails(int trendsId) {

        Command.TrendsInfo request = new Command.TrendsInfo(trendsId);
        // subscribeOn keeps the network call off the caller's thread, and observeOn guarantees
        // that the listener methods run on the main thread.
        mCompositeSubscription.add(RetrofitUtils.fetchTrendsDetailInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (null != callBack) {
                        // Only the two fetch methods report failures through dedicated callbacks;
                        // the action methods below all report errors through
                        // showDataLoadErrorView.
                        callBack.onTrendsDetailFetched(resp);
                    }
                }, throwable -> {
                    if (null != callBack) {
                        callBack.onTrendsDetailFetchFailed(throwable);
                    }
                }));
    }

    /**
     * 获取评论列表
     */
    public void fetchCommentsDatas(int trendsId, int lastId, int position, int total) {

        // All four ints are sent as decimal strings, e.g. lastId 0 becomes "0".
        Command.TrendsComments request = new Command.TrendsComments(String.valueOf(trendsId), String.valueOf(lastId), String.valueOf(position), String.valueOf(total));
        mCompositeSubscription.add(RetrofitUtils.fetchTrendsComments(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResponse -> {
                    if (null != callBack) {
                        callBack.onCommentsListFetched(listBaseResponse);
                    }
                }, throwable -> {
                    if (null != callBack) {
                        callBack.onCommentsListFetchedFailed(throwable);
                    }
                }));
    }

    /**
     * 点赞动作
     */
    public void doLikeAction(int type, int id) {
        // type is also handed back with the response, so the listener knows which kind of item the
        // like applied to.
        Command.ZanAction cmd = new Command.ZanAction(String.valueOf(type), String.valueOf(id));
        mCompositeSubscription.add(RetrofitUtils.zanAction(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(zanResultBaseResponse -> {
                    if (null != callBack) {
                        callBack.ondoLikeActionFetchedResult(zanResultBaseResponse, type);
                    }
                }, throwable -> {
                    if (null != callBack) {
                        // The error is logged only when a listener is attached, so with no
                        // listener the failure leaves no trace.
                        LogUtil.d("do like action error: " + throwable.toString());
                        callBack.showDataLoadErrorView(throwable);
                    }
                }));
    }

    /**
     * 关注操作
     */
    public void focus(int trendUid) {
        // The uid is turned into a string by concatenation (42 becomes "42"), and the second
        // argument is always "1".
        Command.FocusCmd cmd = new Command.FocusCmd(trendUid + "", "1");
        mCompositeSubscription.add(RetrofitUtils.focus(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (null != callBack) {
                        callBack.onFoucusActionSuccessed(resp);
                    }
                }, throwable -> {
                    if (null != callBack) {
                        callBack.showDataLoadErrorView(throwable);
                    }
                }));
    }

    /**
     * 获取举报原因
     */
    public void fetchReportReasonContent(int Type, String uid) {
        // The request carries no arguments; Type and uid are only echoed back to the listener
        // alongside the response.
        Command.GetReportReason cmd = new Command.GetReportReason();
        mCompositeSubscription.add(RetrofitUtils.getReportReason(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (null != callBack) {
                        callBack.onReportContentFetched(resp, Type, uid);
                    }
                }, throwable -> {
                    if (null != callBack) {
                        callBack.showDataLoadErrorView(throwable);
                    }
                }));
    }

    /**
     * 提交举报
     */
    public void report(int targetId, int type, int typeId, int reasonId, String content) {
        // The trailing argument is always 1.
        Command.ReportWorry cmd = new Command.ReportWorry(targetId, typeId, reasonId, content, 1);
        mCompositeSubscription.add(RetrofitUtils.reportWorry(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectBaseResponse -> {
                    if (null != callBack) {
                        callBack.onReportSuccessed(objectBaseResponse);
                    }
                }, throwable -> {
                    if (null != callBack) {
                        callBack.showDataLoadErrorView(throwable);
                    }
                }));
    }

    /**
     * 删除评论或者回复
     */
    public void delTrendsReply(int type, int itemId, int cid) {
        // Only type and itemId go to the server; cid is echoed back with type so the listener can
        // find the local entry to remove.
        Command.TrendsReplyDel command = new Command.TrendsReplyDel(type, itemId);
        mCompositeSubscription.add(RetrofitUtils.removeTrendsReply(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (null != callBack) {
                        callBack.onDeleteSuccessed(resp, type, cid);
                    }
                }, throwable -> {
                    if (null != callBack) {
                        callBack.showDataLoadErrorView(throwable);
                    }
                }));
    }

    /**
     * 获取专家信息
     */
    public void getExpert(int uid) {
        // The second argument is always 0.
        Command.GetExpert cmd = new Command.GetExpert(uid, 0);
        mCompositeSubscription.add(RetrofitUtils.getExpert(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(expertBuildBaseResponse -> {
                    if (null != callBack) {
                        callBack.onGetExpertSuccesssed(expertBuildBaseResponse);
                    }
                }, throwable -> {
                    if (null != callBack) {
                        callBack.showDataLoadErrorView(throwable);
                    }
                }));
    }


    /**
     * 发表评论或者发表回复
     */
    public void commitOrReply(int type, String id, String content, String replyContent, String toName) {
        // replyContent and toName are not sent; they travel only to the listener, together with
        // type and content.
        Command.CommentOrReply cmd = new Command.CommentOrReply(String.valueOf(type), id, content);
        mCompositeSubscription.add(RetrofitUtils.commitOrReply(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(replyBaseResponse -> {
                    if (null != callBack) {
                        callBack.onCommentOrReplySuccessed(replyBaseResponse, type, content, replyContent, toName);
                    }
                }, throwable -> {
                    if (null != callBack) {
                        callBack.showDataLoadErrorView(throwable);
                    }
                }));
    }

    /**
     * 解除订阅关系
     */
    public void detachView() {
        // Cancels every pending request, so no listener method runs for them. The composite stays
        // unsubscribed, so this interactor cannot issue working requests afterwards.
        mCompositeSubscription.unsubscribe();
    }

}
