/*
 * Screen side of the trends list. It shows trends, top items and recommended topics or their
 * errors, and updates a row after a like or unlike using the view, position and list passed
 * through. It also controls the loading dialog, toasts, the loading view and the refresh
 * indicator.
 */
package com.jalvitra.welreno.trends.trendList;

import android.view.View;

import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.trends.trendList.bean.TopicListDataBean;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;

import java.util.List;

public interface ITrendsListView {
    void showTrendsListView(List<TrendsListBean.Trend> trendsList);

    void showTrendsErrorView(Throwable throwable);

    void showTopTrendsView(List<TrendsListBean.ExtData> topList);

    void showRecommendTopicView(TopicListDataBean data);

    void showRecommendTopicErrorView(Throwable throwable);

    void showLikedView(View view, int position, ResponseStruct.ZanResult result, List<TrendsListBean.Trend> datas);

    void showDisLikeView(View view, int position, ResponseStruct.ZanResult result, List<TrendsListBean.Trend> datas);

    void showLikeActionFailed();

    void showLoadingDialog(boolean isShow);

    void showToast(String msg);

    void hideLoadingView();

    void hideRefreshProgress();
}
