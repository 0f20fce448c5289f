/*
 * Lists the display calls a trend list screen accepts: trend, recommended-topic and top-trend
 * content, error and loading states, and the result of a like or unlike on one row.
 */
package com.welreno.dynamic.trendList;

import android.view.View;

import com.welreno.dynamic.model.TopicListDataBean;
import com.welreno.dynamic.model.TrendsListBean;
import com.welreno.dynamic.model.ZanResult;

import java.util.List;

public interface ITrendsListView {

    void showToast(String s);

    void showTrendsListView(List<TrendsListBean.Trend> trends);

    void showRecommendTopicView(TopicListDataBean topicList);

    void showTopTrendsView(List<TrendsListBean.ExtData> extDatas);

    void showTrendsErrorView(Throwable throwable);

    void showRecommendTopicErrorView(Throwable throwable);

    void showLoadingDialog(boolean b);

    void hideLoadingView();

    /**
     * Receives the same view, position and list the like request started with, together with the
     * returned ZanResult.
     */
    void showLikedView(View view, int position, ZanResult zanResult, List<TrendsListBean.Trend> trendsDatas);

    void showLikeActionFailed();

    void hideRefreshProgress();

    void showDisLikeView(View view, int position, ZanResult zanResult, List<TrendsListBean.Trend> trendsDatas);
}
