/*
 * Runs the trends screen's network requests through RetrofitUtils on the RxJava io scheduler and
 * delivers each result or error to one callback listener on the Android main thread. Every
 * request's subscription is added to a shared CompositeSubscription, so onDestroy cancels all
 * pending requests at once. setCallBack should be called before fetching, since results that
 * arrive with no listener are dropped.
 */
package com.jalvitra.welreno.trends.trendList;

import android.view.View;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TrendsListInteractor {

	/**
	 * Shared by all request methods. Once onDestroy unsubscribes it, any subscription added later
	 * is unsubscribed at once, so the interactor cannot be reused after that.
	 */
	private CompositeSubscription compositeSubscription = new CompositeSubscription();
	/**
	 * May be null; each success and error handler checks it before calling.
	 */
	private ITrendsListPresenter.onDataLoadCallBackListener callBack;

	public TrendsListInteractor() {

	}

	public void setCallBack(ITrendsListPresenter.onDataLoadCallBackListener callBack) {
		this.callBack = callBack;
	}

	//所有添加订阅关系都交给CompositeSubscription统一管理
	private void addSubscription(Subscription s) {
		this.compositeSubscription.add(s);
	}

	public void fetchTrendsInfo(int page, int size, int topicId, int ranking) {
		// Page, topic id and ranking are passed as strings while size stays an int, e.g. page 1
		// and topicId 5 become "1" and "5".
		Command.TrendListCmd trendListCmd = new Command.TrendListCmd(String.valueOf(page), size, String.valueOf(topicId), String.valueOf(ranking));
		addSubscription(RetrofitUtils.fetchTrendList(trendListCmd)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(trendsListBean -> {
					LogUtil.i("get Response: " + trendsListBean.toString());
					if (callBack != null) {
						callBack.onTrendsListFetched(trendsListBean);
					}
				}, throwable -> {
					LogUtil.i("error: " + throwable.toString());
					if (callBack != null) {
						callBack.onTrendsListFetchFialed(throwable);
					}
				}));
	}


	public void fetchTopicListInfo(int page, int size) {
		Command.AllTopicCmd allTopicCmd = new Command.AllTopicCmd(String.valueOf(page), String.valueOf(page));
		addSubscription(RetrofitUtils.fetchTopicList(allTopicCmd)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(topicListDataBaseResponse -> {
					LogUtil.i("get Response: " + topicListDataBaseResponse.toString());
					if (callBack != null) {
						callBack.onRecommendTopicFetched(topicListDataBaseResponse);
					}
				}, throwable -> {
					LogUtil.i("error: " + throwable.toString());
					if (callBack != null) {
						callBack.onRecommendTopicFetchFailed(throwable);
					}
				}));
	}


	public void doLikeAction(View view, int position, int blogId, List<TrendsListBean.Trend> trendList) {
		// The first argument is the fixed "2" for every like request; only the blog id changes.
		Command.ZanAction zanAction = new Command.ZanAction("2", String.valueOf(blogId));
		addSubscription(RetrofitUtils.zanAction(zanAction)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(zanResultResponse -> {
					if (callBack != null) {
						// The view, position and list are captured at call time and passed back
						// unchanged, so the listener can update the tapped item.
						callBack.onLikeActionFetchedResult(view, position, zanResultResponse, trendList);
					}

				}, throwable -> {
					if (callBack != null) {
						callBack.onLikeActionFailed(throwable);
					}
				}));

	}


	public void fetchUserTrendsList(String blogCateMain, int page, int size) {
		// The command takes size before page, the reverse of this method's parameter order.
		Command.UserTrendCmd userTrendCmd = new Command.UserTrendCmd(blogCateMain, size, page);
		addSubscription(RetrofitUtils.getUserTrend(userTrendCmd)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(listBaseResponse -> {
					if (callBack != null) {
						callBack.onUserTrendFetched(listBaseResponse);
					}
				}, throwable -> {
					if (callBack != null) {
						callBack.onUserTrendFetchFailed(throwable);
					}
				}));
	}

	public void onDestroy() {
		// Cancels all pending requests, so no callback fires after the screen is destroyed.
		compositeSubscription.unsubscribe();
	}

}
