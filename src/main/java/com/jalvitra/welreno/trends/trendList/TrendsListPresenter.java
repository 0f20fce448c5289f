/*
 * Connects a trends-list view to a TrendsListInteractor: each fetch or like request is passed
 * unchanged to the interactor, and the interactor reports back through this class's callback
 * methods. Each result callback stops the loading and refresh indicators. A result with code 0
 * then goes to the view, and any other code shows its msg as a toast. The network failure
 * callbacks also cast the view to a Fragment and pass its Activity to RetrofitUtils.handleError,
 * so the view must be a Fragment. The view is the only shared state and is set only in the
 * constructor.
 */
package com.jalvitra.welreno.trends.trendList;

import android.support.v4.app.Fragment;
import android.view.View;

import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.trends.trendList.bean.TopicListDataBean;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;

import java.util.List;

public class TrendsListPresenter implements ITrendsListPresenter ,ITrendsListPresenter.onDataLoadCallBackListener{
    private ITrendsListView mTrendsListView;
    private TrendsListInteractor mInteractor;

    public TrendsListPresenter(ITrendsListView trendsListView) {
        this.mTrendsListView = trendsListView;
        mInteractor = new TrendsListInteractor();
        // The interactor reports results only to the listener registered here, so this must run
        // before any fetch; otherwise none of the callbacks below would be called.
        mInteractor.setCallBack(this);

    }

    @Override
    public void fetchTrendsInfo(int type,int user_id,final int page,int pageSize) {
        mInteractor.fetchTrendsInfo(type,user_id,page,pageSize);
    }

    @Override
    public void fetchTopicListInfo(final int page, final int pageSize) {
        mInteractor.fetchTopicListInfo(page, pageSize);
    }

    @Override
    public void doLikeAction(View view,int itemPosition, int trendId, List<TrendsListBean.Trend> mTrends) {
        mInteractor.doLikeAction(view,itemPosition,trendId,mTrends);
    }

    @Override
    public void fetchUserTrendsList(String user_id, int page, int pageSize) {
        mInteractor.fetchUserTrendsList(user_id, page, pageSize);
    }

    @Override
    public void onTrendsListFetched(TrendsListBean trendsListBean) {
        // Every callback that touches the view first checks it for null and skips all UI work if
        // it is missing.
        if (mTrendsListView ==null) return;
        mTrendsListView.hideRefreshProgress();
        mTrendsListView.hideLoadingView();
        // On success, ext_data fills the top area and data fills the list; on failure, both stay
        // unchanged.
        if (trendsListBean.code == 0) {
            mTrendsListView.showTopTrendsView(trendsListBean.ext_data);
            mTrendsListView.showTrendsListView(trendsListBean.data);
        } else {
            mTrendsListView.showToast(trendsListBean.msg);
        }
    }

    @Override
    public void onTrendsListFetchFialed(Throwable t) {
        if (mTrendsListView == null) return;
        LogUtil.i("onTrendsListFetchFialed: " + t);
        mTrendsListView.hideRefreshProgress();
        mTrendsListView.hideLoadingView();
        mTrendsListView.showTrendsErrorView(t);
        // This cast is a precondition: the view object must be a Fragment to reach an Activity for
        // the shared error handling.
        RetrofitUtils.handleError(((Fragment) mTrendsListView).getActivity(), t);
    }

    @Override
    public void onRecommendTopicFetched(BaseResponse<TopicListDataBean> topicListDataBeanBaseResponse) {
        if (mTrendsListView == null) return;
        mTrendsListView.hideLoadingView();
        if (topicListDataBeanBaseResponse.code == 0) {
            mTrendsListView.showRecommendTopicView(topicListDataBeanBaseResponse.data);
        } else {
            mTrendsListView.showToast(topicListDataBeanBaseResponse.msg);
        }
        // Unlike the other callbacks, this one stops the refresh indicator only after the result
        // or toast is shown.
        mTrendsListView.hideRefreshProgress();
    }

    @Override
    public void onRecommendTopicFetchFailed(Throwable t) {
        if (mTrendsListView == null) return;
        LogUtil.i("onRecommendTopicFetchFailed: " + t);
        mTrendsListView.hideLoadingView();
        mTrendsListView.showRecommendTopicErrorView(t);
        mTrendsListView.hideRefreshProgress();
        RetrofitUtils.handleError(((Fragment) mTrendsListView).getActivity(), t);
    }

    @Override
    public void onLikeActionFetchedResult(View view, int itemPosition, BaseResponse<ResponseStruct.ZanResult> trendsZanResult, List<TrendsListBean.Trend> mTrends) {

        if (mTrendsListView != null) {
            // A status other than 1 or 2 matches neither case, so the view gets no update. A
            // non-zero code shows the message and then lets the view revert through
            // showLikeActionFailed.
            if (trendsZanResult.code == 0) {
                // status 1: liked, status 2: like withdrawn
                switch (trendsZanResult.data.status) {
                    case 1:
                        mTrendsListView.showLikedView(view, itemPosition, trendsZanResult.data, mTrends);
                        break;
                    case 2:
                        mTrendsListView.showDisLikeView(view, itemPosition, trendsZanResult.data, mTrends);
                        break;
                }
            } else {
                mTrendsListView.showToast(trendsZanResult.msg);
                mTrendsListView.showLikeActionFailed();
            }
        }

    }

    @Override
    public void onLikeActionFailed(Throwable t) {
        // The error is logged before the view check, so it is recorded even when there is no view.
        LogUtil.d("like error: " + t.toString());
        if (mTrendsListView != null) {
            mTrendsListView.showLikeActionFailed();
        }
    }

    @Override
    public void onUserTrendFetched(BaseResponse<List<TrendsListBean.Trend>> trendsListBeanBaseResponse) {
        if (mTrendsListView == null) return;
        mTrendsListView.hideRefreshProgress();
        mTrendsListView.hideLoadingView();
        if (trendsListBeanBaseResponse.code == 0) {
            // This response carries the trend list directly, with no ext_data, so only the list
            // view is updated.
            mTrendsListView.showTrendsListView(trendsListBeanBaseResponse.data);
        } else {
            mTrendsListView.showToast(trendsListBeanBaseResponse.msg);
        }
    }

    @Override
    public void onUserTrendFetchFailed(Throwable t) {
        if (mTrendsListView == null) return;
        LogUtil.i("onUserTrendFetchFailed: " + t);
        mTrendsListView.hideRefreshProgress();
        mTrendsListView.hideLoadingView();
        mTrendsListView.showTrendsErrorView(t);
        RetrofitUtils.handleError(((Fragment) mTrendsListView).getActivity(), t);
    }

    @Override
    public void onDestroy() {
        // Only the interactor is told to stop; the view reference is kept.
        mInteractor.onDestroy();
    }
}
