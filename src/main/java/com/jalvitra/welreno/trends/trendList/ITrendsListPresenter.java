/*
 * Contract for the trends list presenter. It covers fetching trends by user, page, page size and
 * topic, recommended topics, a user's own trends, and like actions on a row, plus onDestroy. The
 * nested listener receives the success or failure of each request. Like results carry the clicked
 * view, position and list through, so the result can be applied to that row.
 */
package com.jalvitra.welreno.trends.trendList;

import android.view.View;

import com.evbevia.lib.net.BaseResponse;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.trends.trendList.bean.TopicListDataBean;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;

import java.util.List;

public interface ITrendsListPresenter {
    void fetchTrendsInfo(int uid, int page, int pageSize, int topicId);
    void fetchTopicListInfo(int page, int pageSize);
    void fetchUserTrendsList(String uid, int page, int pageSize);
    void doLikeAction(View view, int position, int zanType, List<TrendsListBean.Trend> datas);
    void onDestroy();
    interface onDataLoadCallBackListener {
        void onTrendsListFetched(TrendsListBean data);

        void onTrendsListFetchFialed(Throwable e);

        void onRecommendTopicFetched(BaseResponse<TopicListDataBean> data);

        void onRecommendTopicFetchFailed(Throwable e);

        void onUserTrendFetched(BaseResponse<List<TrendsListBean.Trend>> data);

        void onUserTrendFetchFailed(Throwable e);

        void onLikeActionFetchedResult(View view, int position, BaseResponse<ResponseStruct.ZanResult> response, List<TrendsListBean.Trend> datas);

        void onLikeActionFailed(Throwable e);
    }

}
