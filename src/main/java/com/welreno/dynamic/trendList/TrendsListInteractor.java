/*
 * Issues the network requests behind a trends list screen (the trend feed, recommended topics, a
 * like action and one user's trends) and hands each result or error to a single registered
 * listener. Each fetch method builds a Command request object and runs the RetrofitUtils call with
 * work on the io scheduler and delivery on the Android main thread. It stores the returned
 * Disposable in one shared CompositeDisposable, which onDestroy disposes to cancel pending
 * requests. The listener field is read only when a response arrives, so a response with no
 * listener set is dropped. Each method except setCallBack first checks PatchProxy and, when a
 * patch handles it, runs the patch instead of its own body.
 */
package com.welreno.dynamic.trendList;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.model.TrendsListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Data相关interactor
 */
public class TrendsListInteractor {
    /**
     * Static hook passed to every PatchProxy check; whether a patch is installed through it
     * decides if a method runs its own body or is dispatched.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Collects every request's Disposable so onDestroy can cancel all outstanding requests in one
     * call.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    /**
     * Single listener shared by all four request types; it may be null, in which case results and
     * errors are silently discarded.
     */
    private ITrendsListPresenter.onDataLoadCallBackListener callBack;

    /**
     * Safe to call after a fetch has started, because the result lambdas read the field at
     * delivery time rather than capturing it when the request is made.
     */
    public void setCallBack(ITrendsListPresenter.onDataLoadCallBackListener callBack) {
        this.callBack = callBack;
    }

    private void addSubscription(Disposable subscription) {
        // When isSupport reports a patch for this method, accessDispatch runs the patch and the
        // normal body is skipped; the same shape repeats in every method and lambda below.
        if (PatchProxy.isSupport(new Object[]{subscription}, this, changeQuickRedirect, false, 1564, new Class[]{Disposable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{subscription}, this, changeQuickRedirect, false, 1564, new Class[]{Disposable.class}, Void.TYPE);
        } else {
            // Once onDestroy has disposed the container, RxJava's CompositeDisposable disposes
            // anything added afterwards immediately, so requests started after destruction are
            // cancelled at once.
            this.compositeSubscription.add(subscription);
        }
    }

    /**
     * 获取动态列表
     *
     * @param topicId   查看此话题下的动态列表
     * @param userId    查看属于此用户的动态列表
     */
    public void fetchTrendsInfo(final int pageNum, int pageCount, int topicId, int userId) {
        if (PatchProxy.isSupport(new Object[]{pageNum, pageCount, topicId, userId}, this, changeQuickRedirect, false, 1565, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pageNum, pageCount, topicId, userId}, this, changeQuickRedirect, false, 1565, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            // The request body is not in an else branch, so without this return the request would
            // run in addition to the patch.
            return;
        }
        // All ints except pageCount are sent as strings; for example pageNum 2, topicId 15 and
        // userId 0 become "2", "15" and "0".
        Command.TrendListCmd trendListCmd = new Command.TrendListCmd(String.valueOf(pageNum), pageCount, String.valueOf(topicId), String.valueOf(userId));
        // The request runs on the io scheduler and both lambdas run on the main thread, so the
        // listener may touch views directly.
        Disposable subscription = RetrofitUtils.fetchTrendList(trendListCmd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tBeans -> {
            // Inside a lambda, this still refers to the interactor, so the patch check targets the
            // same instance as the enclosing method.
            if (PatchProxy.isSupport(new Object[]{tBeans}, this, changeQuickRedirect, false, 1921, new Class[]{Object.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{tBeans}, this, changeQuickRedirect, false, 1921, new Class[]{Object.class}, Void.TYPE);
            } else {
                LogUtil.i("get Response: " + tBeans.toString());
                if (callBack != null) {
                    callBack.onTrendsListFetched(tBeans);
                }
            }
        }, throwable -> {
            if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 1922, new Class[]{Object.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 1922, new Class[]{Object.class}, Void.TYPE);
            } else {
                LogUtil.i("error: " + throwable.toString());
                if (callBack != null) {
                    callBack.onTrendsListFetchFialed(throwable);
                }
            }
        });
        // Registering the subscription is what lets onDestroy cancel it; an unregistered request
        // would still call the listener after destruction.
        addSubscription(subscription);
    }

    /**
     * 获取推荐话题列表
     */
    public void fetchTopicListInfo(final int pageNo, int isRegWelfareData) {
        if (PatchProxy.isSupport(new Object[]{pageNo, isRegWelfareData}, this, changeQuickRedirect, false, 1566, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pageNo, isRegWelfareData}, this, changeQuickRedirect, false, 1566, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        Command.AllTopicCmd allTopicCmd = new Command.AllTopicCmd(String.valueOf(pageNo), String.valueOf(pageNo));
        // Success goes to onRecommendTopicFetched and errors to onRecommendTopicFetchFailed; both
        // paths log the payload first, as the trend feed does.
        Disposable subscription = RetrofitUtils.fetchTopicList(allTopicCmd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tBeans -> {
            if (PatchProxy.isSupport(new Object[]{tBeans}, this, changeQuickRedirect, false, 1923, new Class[]{Object.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{tBeans}, this, changeQuickRedirect, false, 1923, new Class[]{Object.class}, Void.TYPE);
            } else {
                LogUtil.i("get Response: " + tBeans.toString());
                if (callBack != null) {
                    callBack.onRecommendTopicFetched(tBeans);
                }
            }
        }, throwable -> {
            if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 1924, new Class[]{Object.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 1924, new Class[]{Object.class}, Void.TYPE);
            } else {
                LogUtil.i("error: " + throwable.toString());
                if (callBack != null) {
                    callBack.onRecommendTopicFetchFailed(throwable);
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * 执行点赞操作
     */
    public void doLikeAction(View view, int position, int tagId, List<TrendsListBean.Trend> tBeans) {
        // The int arguments are boxed into Integer objects here because the patch argument array
        // holds only objects.
        if (PatchProxy.isSupport(new Object[]{view, new Integer(position), new Integer(tagId), tBeans}, this, changeQuickRedirect, false, 1567, new Class[]{View.class, Integer.TYPE, Integer.TYPE, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(position), new Integer(tagId), tBeans}, this, changeQuickRedirect, false, 1567, new Class[]{View.class, Integer.TYPE, Integer.TYPE, List.class}, Void.TYPE);
            return;
        }
        // Only tagId identifies the liked item in the request; position, view and the list never
        // leave this process.
        Command.ZanAction zanActionCmd = new Command.ZanAction("2",String.valueOf(tagId));
        Disposable disposable = RetrofitUtils.zanAction(zanActionCmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tBeans1 -> {
                    if (PatchProxy.isSupport(new Object[]{tBeans1}, this, changeQuickRedirect, false, 1925, new Class[]{Object.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{tBeans1}, this, changeQuickRedirect, false, 1925, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        if (callBack != null) {
                            // The tapped view, its position and the original list are passed back
                            // unchanged alongside the server result, so the listener can update
                            // that one row; this method does not modify the list.
                            callBack.onLikeActionFetchedResult(view, position, tBeans1, tBeans);
                        }
                    }
                }, throwable -> {
                    if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 1926, new Class[]{Object.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 1926, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        if (callBack != null) {
                            callBack.onLikeActionFailed(throwable);
                        }
                    }
                });
        addSubscription(disposable);
    }

    /**
     * 获取用户相关动态列表
     */
    public void fetchUserTrendsList(String userId, int pageNo, int isLoadMore) {

        if (PatchProxy.isSupport(new Object[]{userId, pageNo, isLoadMore}, this, changeQuickRedirect, false, 1568, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{userId, pageNo, isLoadMore}, this, changeQuickRedirect, false, 1568, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The constructor takes isLoadMore before pageNo, the reverse of this method's parameter
        // order, so swapping them here would silently mix the two values.
        Command.UserTrendCmd userTrendCmd = new Command.UserTrendCmd(userId, isLoadMore, pageNo);
        // observeOn is placed before subscribeOn here, but subscribeOn still moves the request to
        // io and observeOn still delivers on the main thread, giving the same threading as the
        // other fetches; unlike them, nothing is logged.
        Disposable disposable = RetrofitUtils.getUserTrend(userTrendCmd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tBeans -> {
                    if (PatchProxy.isSupport(new Object[]{tBeans}, this, changeQuickRedirect, false, 1927, new Class[]{Object.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{tBeans}, this, changeQuickRedirect, false, 1927, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        if (callBack != null) {
                            callBack.onUserTrendFetched(tBeans);
                        }
                    }

                }, throwable -> {
                    if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 1928, new Class[]{Object.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 1928, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        if (callBack != null) {
                            callBack.onUserTrendFetchFailed(throwable);
                        }
                    }
                });
        addSubscription(disposable);
    }

    /**
     * Call this when the owning screen is destroyed; disposing stops pending responses from
     * reaching the listener, and the container cannot be reused for new requests afterwards.
     */
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1569, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1569, new Class[0], Void.TYPE);
        } else {
            compositeSubscription.dispose();
        }
    }
}
