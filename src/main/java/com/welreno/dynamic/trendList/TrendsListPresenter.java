/*
 * Connects an ITrendsListView to a TrendsListInteractor. The request methods hand trend-list,
 * topic, like and user-list requests to the interactor unchanged. The interactor answers through
 * the onDataLoadCallBackListener methods that this class implements and registers in its
 * constructor. The trend, topic and user-list callbacks clear the view's refresh and loading
 * indicators. They then show data when the response code is 0, or a toast with the server message
 * otherwise. Throwable callbacks log the error and show an error state. Every method first lets
 * PatchProxy run a patched version in place of its own body.
 */
package com.welreno.dynamic.trendList;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.model.TopicListDataBean;
import com.welreno.dynamic.model.TrendsListBean;
import com.welreno.dynamic.model.ZanResult;
import com.welreno.ydlcommon.http.BaseResponse;

import java.util.List;

public class TrendsListPresenter implements ITrendsListPresenter, ITrendsListPresenter.onDataLoadCallBackListener {
    /**
     * Handed to PatchProxy by every method of this class, which uses it to decide whether a patch
     * takes over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set once in the constructor. Every callback checks it for null before touching the UI, so a
     * missing view turns results into no-ops rather than crashes.
     */
    private ITrendsListView mTrendsListView;
    /**
     * Created by this presenter and tied to it. onDestroy forwards teardown to it.
     */
    private TrendsListInteractor mInteractor;



    public TrendsListPresenter(ITrendsListView trendsListView) {
        this.mTrendsListView = trendsListView;
        this.mInteractor = new TrendsListInteractor();
        // Registers this presenter as the receiver of the interactor's results. That is how the
        // answers to the fetch methods below come back here and reach the view.
        this.mInteractor.setCallBack(this);
    }


    @Override
    public void fetchTrendsInfo(int offset, int limit, int is_attention, int is_hot) {
        // The arguments are boxed and their primitive types listed so PatchProxy can match a
        // patched version of this method. When it reports support, accessDispatch runs that
        // version and the else branch is skipped. The same pattern opens every method below.
        if (PatchProxy.isSupport(new Object[]{new Integer(offset), new Integer(limit), new Integer(is_attention), new Integer(is_hot)}, this, changeQuickRedirect, false, 1570, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(offset), new Integer(limit), new Integer(is_attention), new Integer(is_hot)}, this, changeQuickRedirect, false, 1570, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // All four values go to the interactor as given. Nothing here checks offset or limit.
            mInteractor.fetchTrendsInfo(offset, limit, is_attention, is_hot);
        }
    }

    @Override
    public void fetchTopicListInfo(int page, int size) {
        if (PatchProxy.isSupport(new Object[]{new Integer(page), new Integer(size)}, this, changeQuickRedirect, false, 1571, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(page), new Integer(size)}, this, changeQuickRedirect, false, 1571, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            mInteractor.fetchTopicListInfo(page, size);
        }
    }

    @Override
    public void doLikeAction(View itemView, int position, int status, List<TrendsListBean.Trend> trends) {
        if (PatchProxy.isSupport(new Object[]{itemView, new Integer(position), new Integer(status), trends}, this, changeQuickRedirect, false, 1572, new Class[]{View.class, Integer.TYPE, Integer.TYPE, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{itemView, new Integer(position), new Integer(status), trends}, this, changeQuickRedirect, false, 1572, new Class[]{View.class, Integer.TYPE, Integer.TYPE, List.class}, Void.TYPE);
        } else {
            // The row view, position and list are passed along so they return unchanged in
            // onLikeActionFetchedResult, which then updates that same row.
            mInteractor.doLikeAction(itemView, position, status, trends);
        }
    }

    @Override
    public void fetchUserTrendsList(String userId, int offset, int limit) {
        if (PatchProxy.isSupport(new Object[]{userId, new Integer(offset), new Integer(limit)}, this, changeQuickRedirect, false, 1573, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{userId, new Integer(offset), new Integer(limit)}, this, changeQuickRedirect, false, 1573, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            mInteractor.fetchUserTrendsList(userId, offset, limit);
        }
    }

    @Override
    public void onTrendsListFetched(TrendsListBean listBean) {
        if (PatchProxy.isSupport(new Object[]{listBean}, this, changeQuickRedirect, false, 1574, new Class[]{TrendsListBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listBean}, this, changeQuickRedirect, false, 1574, new Class[]{TrendsListBean.class}, Void.TYPE);
        } else {
            if (mTrendsListView != null) {
                // Both indicators are hidden before the code is checked, so a success and a
                // server-side failure alike end the refresh and loading state.
                mTrendsListView.hideRefreshProgress();
                mTrendsListView.hideLoadingView();
                // Code 0 is success. ext_data feeds the top section and data feeds the list. Any
                // other code keeps the current list and only shows a toast with the server's msg
                // appended.
                if (listBean.code == 0) {
                    mTrendsListView.showTopTrendsView(listBean.ext_data);
                    mTrendsListView.showTrendsListView(listBean.data);

                } else {
                    mTrendsListView.showToast("加载失败：" + listBean.msg);

                }
            }
        }
    }

    @Override
    public void onTrendsListFetchFialed(Throwable t) {
        if (PatchProxy.isSupport(new Object[]{t}, this, changeQuickRedirect, false, 1575, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{t}, this, changeQuickRedirect, false, 1575, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            if (mTrendsListView != null) {
                // Network or parsing failures arrive here instead of a response. The view gets
                // both the error view, with the throwable, and a fixed toast.
                LogUtil.i("onTrendsListFetchFialed: " + t);
                mTrendsListView.hideRefreshProgress();
                mTrendsListView.hideLoadingView();
                mTrendsListView.showTrendsErrorView(t);
                mTrendsListView.showToast("获取动态信息失败!");
            }
        }
    }

    @Override
    public void onRecommendTopicFetched(BaseResponse<TopicListDataBean> listBean) {
        if (PatchProxy.isSupport(new Object[]{listBean}, this, changeQuickRedirect, false, 1576, new Class[]{BaseResponse.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listBean}, this, changeQuickRedirect, false, 1576, new Class[]{BaseResponse.class}, Void.TYPE);
        } else {
            if (mTrendsListView != null) {
                // The loading indicator is hidden before the branch and the refresh indicator
                // after it, so both are cleared whatever the code is.
                mTrendsListView.hideLoadingView();
                if (listBean.code == 0) {
                    // Only the recommend-topic area changes on success; the trend list is left
                    // alone.
                    mTrendsListView.showRecommendTopicView(listBean.data);
                } else {
                    mTrendsListView.showToast("话题信息获取失败： " + listBean.msg);
                }
                mTrendsListView.hideRefreshProgress();
            }
        }
    }

    @Override
    public void onRecommendTopicFetchFailed(Throwable t) {
        if (PatchProxy.isSupport(new Object[]{t}, this, changeQuickRedirect, false, 1577, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{t}, this, changeQuickRedirect, false, 1577, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            if (mTrendsListView != null) {
                LogUtil.i("onRecommendTopicFetchFailed: " + t);
                mTrendsListView.hideLoadingView();
                // The topic area gets its own error view, separate from the trend error view used
                // by the list callbacks.
                mTrendsListView.showRecommendTopicErrorView(t);
                mTrendsListView.hideRefreshProgress();
                mTrendsListView.showToast("话题信息获取失败!");
            }
        }
    }

    @Override
    public void onLikeActionFetchedResult(View itemView, int position, BaseResponse<ZanResult> response, List<TrendsListBean.Trend> trends) {
        if (PatchProxy.isSupport(new Object[]{itemView, new Integer(position), response, trends}, this, changeQuickRedirect, false, 1578, new Class[]{View.class, Integer.TYPE, BaseResponse.class, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{itemView, new Integer(position), response, trends}, this, changeQuickRedirect, false, 1578, new Class[]{View.class, Integer.TYPE, BaseResponse.class, List.class}, Void.TYPE);
        } else {
            if (mTrendsListView != null) {
                // The like callbacks never touch the refresh or loading indicators, because a like
                // is a single-row action.
                if (response.code == 0) {
                    // The server's status picks the row state: 1 shows the liked view and 2 the
                    // disliked view. Any other status with code 0 falls through silently, with no
                    // toast and no failure call.
                    switch (response.data.status) {
                        case 1:
                            mTrendsListView.showLikedView(itemView, position, response.data, trends);
                            break;
                        case 2:
                            mTrendsListView.showDisLikeView(itemView, position, response.data, trends);
                            break;
                    }
                } else {
                    // A non-zero code shows the server message and also calls
                    // showLikeActionFailed, the same hook used for thrown errors below.
                    mTrendsListView.showToast("点赞失败： " + response.msg);
                    mTrendsListView.showLikeActionFailed();
                }
            }
        }
    }

    @Override
    public void onLikeActionFailed(Throwable t) {
        if (PatchProxy.isSupport(new Object[]{t}, this, changeQuickRedirect, false, 1579, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{t}, this, changeQuickRedirect, false, 1579, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            // Logged before the null check, so the error is recorded even when no view is
            // attached.
            LogUtil.d("like error: " + t.toString());
            if (mTrendsListView != null) {
                mTrendsListView.showLikeActionFailed();
            }
        }
    }

    @Override
    public void onUserTrendFetched(BaseResponse<List<TrendsListBean.Trend>> listBean) {
        if (PatchProxy.isSupport(new Object[]{listBean}, this, changeQuickRedirect, false, 1580, new Class[]{BaseResponse.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listBean}, this, changeQuickRedirect, false, 1580, new Class[]{BaseResponse.class}, Void.TYPE);
        } else {
            if (mTrendsListView != null) {
                mTrendsListView.hideRefreshProgress();
                mTrendsListView.hideLoadingView();
                // Unlike onTrendsListFetched, a user's own list has no ext_data, so only
                // showTrendsListView is called on success.
                if (listBean.code == 0) {
                    mTrendsListView.showTrendsListView(listBean.data);
                } else {
                    mTrendsListView.showToast("获取列表信息失败： " + listBean.msg);
                }
            }
        }
    }

    @Override
    public void onUserTrendFetchFailed(Throwable t) {
        if (PatchProxy.isSupport(new Object[]{t}, this, changeQuickRedirect, false, 1581, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{t}, this, changeQuickRedirect, false, 1581, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            if (mTrendsListView != null) {
                LogUtil.i("onUserTrendFetchFailed: " + t);
                mTrendsListView.hideRefreshProgress();
                mTrendsListView.hideLoadingView();
                // Reuses the same trend error view as the main list failure, so both list kinds
                // fail the same way on screen.
                mTrendsListView.showTrendsErrorView(t);
                mTrendsListView.showToast("获取列表信息失败!");
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1582, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1582, new Class[0], Void.TYPE);
        } else {
            // Only the interactor is torn down. The view reference stays set, so callbacks that
            // still arrive would still reach the view.
            mInteractor.onDestroy();
        }
    }
}
