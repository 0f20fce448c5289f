/*
 * Runs the network requests behind a trends detail screen and hands each result to a single
 * listener. Each public fetch or action method builds a Command request object and calls the
 * matching RetrofitUtils call. The work runs on the RxJava io scheduler, and the result or error
 * is delivered on the Android main thread. Every subscription goes into one shared
 * CompositeDisposable, so detachView can cancel all pending requests at once. The listener is set
 * through setCallBack; success results that arrive while it is null are dropped.
 */
package com.welreno.dynamic.trendsDetail;

import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.model.Command;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One instance serves one screen's lifetime. Once detachView has disposed the shared container,
 * RxJava disposes any subscription added to it immediately, so requests made afterwards never
 * reach the listener.
 */
public class TrendsDetailInteractor {
    /**
     * Collects the Disposable of every request so that they can all be cancelled together in
     * detachView.
     */
    private CompositeDisposable mCompositeSubscription;
    /**
     * Receives all results on the main thread. It may stay null, in which case success results are
     * discarded.
     */
    private ITrendsDetailPresenter.OnTrendsDetailDataLoadFinishedListenner callBack;

    public TrendsDetailInteractor() {
        mCompositeSubscription = new CompositeDisposable();
    }

    /**
     * Can be called at any time. A request already in flight reports to whichever listener is set
     * when its response arrives, because the lambdas read this field rather than a copy captured
     * at subscribe time.
     */
    public void setCallBack(ITrendsDetailPresenter.OnTrendsDetailDataLoadFinishedListenner _callBack) {
        this.callBack = _callBack;
    }

    /**
     * fetch动态详情
     */
    public void fetchTrendsDetails(int trendsId) {
        // The id goes into the request as an int, whereas most calls below first convert their
        // numbers to strings.
        Command.TrendsInfo request = new Command.TrendsInfo(trendsId);
        // subscribeOn moves the network call off the caller's thread, and observeOn brings the
        // result back to the main thread, where the listener can update views. Every method below
        // uses this same chain.
        mCompositeSubscription.add(RetrofitUtils.fetchTrendsDetailInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        TrendsDetail -> {
                            if (callBack != null) {
                                callBack.onTrendsDetailFetched(TrendsDetail);
                            }
                        },
                        throwable -> {
                            if (callBack != null) {
                                callBack.onTrendsDetailFetchFailed(throwable);
                            }
                        }));

    }

    /**
     * fetch评论列表数据
     */

    public void fetchCommentsDatas(int trendsId, int pageindex, int pagesize, int isCache) {
        // All four values are sent as decimal strings; for example, trendsId 42, page 1, size 20
        // and isCache 0 become "42", "1", "20" and "0".
        Command.TrendsComments request = new Command.TrendsComments(String.valueOf(trendsId), String.valueOf(pageindex), String.valueOf(pagesize), String.valueOf(isCache));
        mCompositeSubscription.add(RetrofitUtils.fetchTrendsComments(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listBaseResponse -> {
                            if (callBack != null) {
                                callBack.onCommentsListFetched(listBaseResponse);
                            }
                        },
                        throwable -> {
                            if (callBack != null) {
                                callBack.onCommentsListFetchedFailed(throwable);
                            }
                        }));
    }

    /**
     * 点赞
     */
    public void doLikeAction(int type, int commentId) {
        Command.ZanAction cmd = new Command.ZanAction(String.valueOf(type), String.valueOf(commentId));
        mCompositeSubscription.add(RetrofitUtils.zanAction(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        zanResultBaseResponse -> {
                            if (callBack != null) {
                                // type is captured from the call and handed back with the
                                // response, so the listener knows which kind of like the result
                                // belongs to.
                                callBack.ondoLikeActionFetchedResult(zanResultBaseResponse, type);
                            }
                        },
                        throwable -> {
                            if (callBack != null) {
                                // A failed like is logged and then falls back to the generic error
                                // view; there is no like-specific failure callback.
                                LogUtil.d("do like action error: " + throwable.toString());
                                callBack.showDataLoadErrorView(throwable);
                            }
                        }));
    }

    /**
     * focus
     */

    public void focus(String togUid) {
        // The second field is always the fixed string "1", so this method only ever sends that
        // value alongside the target user id.
        Command.FocusCmd cmd = new Command.FocusCmd(togUid, "1");
        mCompositeSubscription.add(RetrofitUtils.focus(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> {
                            if (callBack != null) {
                                callBack.onFoucusActionSuccessed(resp);
                            }
                        },
                        throwable -> {
                            if (callBack != null) {
                                callBack.showDataLoadErrorView(throwable);
                            }
                        }));
    }

    /**
     * 这请求Report Reason数据
     */

    public void fetchReportReasonContent(int type, String content) {
        // The request carries no parameters. type and content are not sent, but are handed back
        // with the response so the listener receives them alongside the reasons.
        Command.GetReportReason cmd = new Command.GetReportReason();
        mCompositeSubscription.add(RetrofitUtils.getReportReason(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> {
                            if (callBack != null) {
                                callBack.onReportContentFetched(resp,type,content);
                            }
                        },
                        throwable -> {
                                callBack.showDataLoadErrorView(throwable);

                        }));
    }

    /**
     * 举报
     * @param typeId
     * @param uid
     * @param reply_type
     * @param reply_id
     * @param reason
     */
    public void report(int typeId,int uid,int reply_type,int reply_id,String reason) {
        // Field order differs from the parameter order: typeId comes first, then reply_type,
        // reply_id and reason, then a fixed 1.
        Command.ReportWorry cmd = new Command.ReportWorry(typeId, reply_type,reply_id, reason,1);
        mCompositeSubscription.add(RetrofitUtils.reportWorry(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> {
                            if (callBack != null) {
                                callBack.onReportSuccessed(resp);
                            }
                        },
                        throwable -> {
                            callBack.showDataLoadErrorView(throwable);

                        }));
    }

    /**
     * 删除动态的评论/回复
     * @param opt 操作类型
     * @param reply_id 各自的id
     * @param position 刷新页面的View
     */
    public void delTrendsReply(int opt,int reply_id,int position){
        Command.TrendsReplyDel command = new Command.TrendsReplyDel(opt,reply_id);
        mCompositeSubscription.add(RetrofitUtils.removeTrendsReply(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> {
                            if (callBack != null) {
                                // opt and position are echoed back so the listener knows what kind
                                // of item was removed and which list position to refresh.
                                callBack.onDeleteSuccessed(resp,opt,position);
                            }
                        },
                        throwable -> {
                            callBack.showDataLoadErrorView(throwable);

                        }));
    }

    public void getExpert(int uid){
        // The request pairs the user id with a fixed 0.
        Command.GetExpert cmd = new Command.GetExpert(uid,0);
        mCompositeSubscription.add(RetrofitUtils.getExpert(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> {
                            if (callBack != null) {

                                callBack.onGetExpertSuccesssed(resp);
                            }
                        },
                        throwable -> {
                            callBack.showDataLoadErrorView(throwable);

                        }));
    }

    /**
     * 评论或回复
     * @param type 评论/回复类型
     */

    public void commitOrReply(int type,String opt,String typeId,String Content,String platform){
        // Only type, opt and typeId go into the request. Content and platform travel only to the
        // callback, together with the response.
        Command.CommentOrReply cmd = new Command.CommentOrReply(String.valueOf(type),opt,typeId);
        mCompositeSubscription.add(RetrofitUtils.commitOrReply(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> {
                            if (callBack != null) {
                                callBack.onCommentOrReplySuccessed(resp,type,typeId,Content,platform);
                            }
                        },
                        throwable -> {
                            callBack.showDataLoadErrorView(throwable);

                        }));
    }

    /**
     * Detach view
     */
    public void detachView() {
        // Cancels every in-flight request so that no callback runs after the view is gone. A
        // disposed container cannot be reused, so later requests on this instance are cancelled as
        // soon as they are added.
        mCompositeSubscription.dispose();
    }

}
