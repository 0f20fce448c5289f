/*
 * Runs two network calls for a topic, fetching its details and sending a focus request for it, and
 * reports each outcome to the callback given at construction. Both calls follow one path: a
 * Command is built from the topic id and the RetrofitUtils observable is subscribed on the io
 * scheduler. It then passes through RxUtils resultData and is observed on the Android main thread,
 * so every callback method runs on the UI thread. Each call returns its Disposable, which the
 * caller must dispose to stop a pending result from reaching the callback.
 */
package com.welreno.dynamic.topic.topicDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.model.Focus;
import com.welreno.dynamic.model.TopicDetailBean;
import com.welreno.ydlcommon.http.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TopicDetailInteractor {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives every success and every failure. It is set once and not checked for null here.
     */
    private ITopicDetailPresenter.ITopicDetailInteracor callBack;

    public TopicDetailInteractor(ITopicDetailPresenter.ITopicDetailInteracor callBack) {
        this.callBack = callBack;
    }

    /**
     * Returns at once. The detail arrives later through onTopicDetailDataFetched, or through
     * onTopicDetailDataFetchFailed if any step of the chain errors.
     */
    public Disposable getTopicDetail(String topicId) {
        if (PatchProxy.isSupport(new Object[]{topicId}, this, changeQuickRedirect, false, 1469, new Class[]{String.class}, Disposable.class)) {
            return (Disposable) PatchProxy.accessDispatch(new Object[]{topicId}, this, changeQuickRedirect, false, 1469, new Class[]{String.class}, Disposable.class);
        }
        // resultData sits after subscribeOn and before observeOn, so its work runs on the io
        // thread and only its output is moved to the main thread.
        return RetrofitUtils.getTopicDetail(new Command.TopicDetailCmd(topicId))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.<TopicDetailBean>resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TopicDetailBean>() {
                    @Override
                    public void accept(TopicDetailBean topicDetailBean) throws Exception {
                        // Each consumer has its own PatchProxy guard and number, 1913 and 1914
                        // here. A dispatched replacement skips the handle methods below.
                        if (PatchProxy.isSupport(new Object[]{topicDetailBean}, this, changeQuickRedirect, false, 1913, new Class[]{Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{topicDetailBean}, this, changeQuickRedirect, false, 1913, new Class[]{Object.class}, Void.TYPE);
                        } else {
                            handleTopicDetail(topicDetailBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 1914, new Class[]{Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 1914, new Class[]{Object.class}, Void.TYPE);
                        } else {
                            handleTopicDetailError(throwable);
                        }
                    }
                });
    }

    /**
     * Called on the main thread by the consumers above. The handle methods only forward to the
     * matching callback method.
     */
    final void handleTopicDetail(TopicDetailBean topicDetail) throws Exception {
        callBack.onTopicDetailDataFetched(topicDetail);
    }

    final void handleTopicDetailError(Throwable throwable) throws Exception {
        callBack.onTopicDetailDataFetchFailed(throwable);
    }


    /**
     * Sends a FocusCmd built from the topic id and the fixed argument "2". The result goes to
     * onFocusResultFetched and any error goes to onFocusFailed.
     */
    public Disposable focusTopic(String topicId) {
        if (PatchProxy.isSupport(new Object[]{topicId}, this, changeQuickRedirect, false, 1470, new Class[]{String.class}, Disposable.class)) {
            return (Disposable) PatchProxy.accessDispatch(new Object[]{topicId}, this, changeQuickRedirect, false, 1470, new Class[]{String.class}, Disposable.class);
        }
        // Every call makes a new subscription, so calling twice before the first finishes sends
        // two requests and delivers two results.
        return RetrofitUtils.focus(new Command.FocusCmd(topicId, "2"))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<Focus>resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Focus>() {
                    @Override
                    public void accept(Focus resp) throws Exception {
                        // Guarded like the detail consumers, with numbers 1915 and 1916 for the
                        // two consumers of this call.
                        if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect, false, 1915, new Class[]{Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect, false, 1915, new Class[]{Object.class}, Void.TYPE);
                        } else {
                            handleFocusResult(resp);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 1916, new Class[]{Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 1916, new Class[]{Object.class}, Void.TYPE);
                        } else {
                            handleFocusError(throwable);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread because of the observeOn in focusTopic, so the callback may update
     * views directly.
     */
    final void handleFocusResult(Focus resp) throws Exception {
        callBack.onFocusResultFetched(resp);
    }

    final void handleFocusError(Throwable throwable) throws Exception {
        callBack.onFocusFailed(throwable);
    }
}
