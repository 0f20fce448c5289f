/*
 * Loads a topic's details and follows a topic over the network, handing each outcome to the
 * callback given at construction. Each method builds a Command, runs the request on the io
 * scheduler, passes it through RxUtils' error handler, and delivers the result or throwable to the
 * callback on the main thread. The returned Subscription lets the caller cancel the request.
 */
package com.jalvitra.welreno.trends.topic.topicDetail;

import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicDetailInteractor {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Receives every success and failure, always on the main thread. It is set once and never
   * replaced.
   */
  private ITopicDetailPresenter.ITopicDetailInteracor callBack;

  public TopicDetailInteractor(ITopicDetailPresenter.ITopicDetailInteracor callBack) {
    this.callBack = callBack;
  }

  //获取话题详情
  public Subscription getTopicDetail(String topicId) {
    // When a replacement is registered, its return value is cast to Subscription and returned, and
    // the request below is skipped.
    if (PatchProxy.isSupport(new Object[]{topicId}, this, changeQuickRedirect, false, 3214, new Class[]{String.class}, Subscription.class)) {
      return (Subscription) PatchProxy.accessDispatch(new Object[]{topicId}, this, changeQuickRedirect, false, 3214, new Class[]{String.class}, Subscription.class);
    } else {
      Command.TopicDetailCmd cmd = new Command.TopicDetailCmd(topicId);
      // subscribeOn puts the network call on io. compose sits before observeOn, so the error
      // handler runs upstream of the switch to the main thread.
      return RetrofitUtils.getTopicDetail(cmd).subscribeOn(Schedulers.io())
              .compose(RxUtils.INSTANCE.handlerError())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(topicDetail -> callBack.onTopicDetailDataFetched(topicDetail), throwable -> callBack.onTopicDetailDataFetchFailed(throwable));
    }
  }

  //关注话题
  public Subscription focusTopic(String topicId) {
    if (PatchProxy.isSupport(new Object[]{topicId}, this, changeQuickRedirect, false, 3215, new Class[]{String.class}, Subscription.class)) {
      return (Subscription) PatchProxy.accessDispatch(new Object[]{topicId}, this, changeQuickRedirect, false, 3215, new Class[]{String.class}, Subscription.class);
    } else {
      // The second FocusCmd argument is a fixed string, so only topicId changes between calls.
      Command.FocusCmd cmd = new Command.FocusCmd(topicId, "2");
      return RetrofitUtils.focus(cmd).subscribeOn(Schedulers.io())
              .compose(RxUtils.INSTANCE.handlerError())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(resp -> callBack.onFocusResultFetched(resp), throwable -> callBack.onFocusFailed(throwable));
    }
  }

}
