/*
 * Declares the requests the trend list screen can make of its presenter: loading trends, topics
 * and a user's trends, and liking an item. It also declares a callback interface that reports each
 * request's result.
 */
package com.welreno.dynamic.trendList;

import android.view.View;

import com.welreno.dynamic.model.TopicListDataBean;
import com.welreno.dynamic.model.TrendsListBean;
import com.welreno.dynamic.model.ZanResult;
import com.welreno.ydlcommon.http.BaseResponse;

import java.util.List;

public interface ITrendsListPresenter {

    void fetchUserTrendsList(String type, int page, int type1);

    void fetchTopicListInfo(int page, int page_size);

    void doLikeAction(View view, int position, int foc_id, List<TrendsListBean.Trend> trendsDatas);

    void onDestroy();

    void fetchTrendsInfo(int page, int page_size, int maxId, int typeId);

    /**
     * Each kind of request has a success and a failure method. The like callback carries back the
     * clicked view, position and list, so the receiver can update that row.
     */
    interface onDataLoadCallBackListener {
        void onRecommendTopicFetched(BaseResponse<TopicListDataBean> topicList);

        void onRecommendTopicFetchFailed(Throwable throwable);

        void onTrendsListFetchFialed(Throwable throwable);

        void onTrendsListFetched(TrendsListBean trendsListBean);

        void onLikeActionFetchedResult(View view, int position, BaseResponse<ZanResult> trendsListData, List<TrendsListBean.Trend> trendsDatas);

        void onLikeActionFailed(Throwable throwable);

        void onUserTrendFetched(BaseResponse<List<TrendsListBean.Trend>> response);

        void onUserTrendFetchFailed(Throwable throwable);
    }
}
