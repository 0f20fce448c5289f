/*
 * Drives a trend detail screen by passing each user action to a TrendsDetailInteractor and turning
 * the interactor's callbacks into view updates. The constructor creates the interactor and
 * registers this presenter as its listener, so every result returns through the on... methods
 * below. Most requests show the loading view first, and the matching callback hides it again. Each
 * callback then branches on the response code: it updates the view, shows a special view or
 * dialog, or shows the server's msg as a toast. Network failures hide the progress indicators and
 * pass the Throwable to RetrofitUtils.handleError. Detaching the view also detaches the
 * interactor.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.IM.session.MyP2PMoreListener;
import com.jalvitra.welreno.IM.session.SessionHelper;
import com.jalvitra.welreno.UserInfoCache;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.trends.trendsDetail.bean.CommentBean;
import com.jalvitra.welreno.trends.trendsDetail.bean.TrendsDetailInfoBean;
import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import java.util.List;

public class ITrendsDetailPresenterImpl extends MvpNullObjectBasePresenter<ITrendsDetailView> implements ITrendsDetailPresenter,ITrendsDetailPresenter.OnTrendsDetailDataLoadFinishedListenner {

    /**
     * Created once per presenter and kept for its whole life; all request results come back to
     * this instance.
     */
    private TrendsDetailInteractor mTrendsDetailInteractor;

    public ITrendsDetailPresenterImpl() {
        mTrendsDetailInteractor = new TrendsDetailInteractor();
        // Without this registration no callback would run, and the loading view shown by the
        // requests below would stay on screen.
        mTrendsDetailInteractor.setCallBack(this);
    }

    @Override
    public void fetchTrendsDetails(int trendsId) {
        // The spinner shown here is hidden again in onTrendsDetailFetched or
        // onTrendsDetailFetchFailed.
        if (getView() != null) {
            getView().showLoadingView("");
        }
        mTrendsDetailInteractor.fetchTrendsDetails(trendsId);
    }

    @Override
    public void fetchCommentsDatas(int trendsId, int order, int page, int row) {
        // No loading view is shown for comment pages, and onCommentsListFetched does not hide one.
        mTrendsDetailInteractor.fetchCommentsDatas(trendsId, order, page, row);
    }

    @Override
    public void doLikeAction(int id, int type) {
        if (getView() != null) {
            getView().showLoadingView("");
        }
        // The result comes back through ondoLikeActionFetchedResult, which treats id 2 as a like
        // on the trend and id 3 as a like on a comment.
        mTrendsDetailInteractor.doLikeAction(id, type);
    }

    @Override
    public void focus(int userId) {
        if (getView() != null) {
            getView().showLoadingView("");
        }
        mTrendsDetailInteractor.focus(userId);
    }

    @Override
    public void fetchReportReasonContent(int type,String uids) {
        if (getView() != null) {
            getView().showLoadingView("");
        }
        mTrendsDetailInteractor.fetchReportReasonContent(type,uids);
    }

    @Override
    public void report(int type, int itemID, int category, int reason, String content) {
        if (getView() != null) {
            getView().showLoadingView("");
        }
        mTrendsDetailInteractor.report(type,itemID,category,reason,content);
    }

    @Override
    public void delTrendsReply(int trendsId, int replyTrendsId, int userId) {
        if (getView() != null) {
            getView().showLoadingView("");
        }
        mTrendsDetailInteractor.delTrendsReply(trendsId, replyTrendsId, userId);

    }

    @Override
    public void getExpert(int expertId) {
        // No loading view here; the result either opens a chat session or shows the silenced
        // dialog.
        mTrendsDetailInteractor.getExpert(expertId);
    }

    @Override
    public void commitOrReply(int tag, String content, String trendsId, String replyTrendsId, String toUserId) {
        if (getView() != null) {
            getView().showLoadingView("");
        }
        // tag, content and the two ids are handed back in onCommentOrReplySuccessed so the view
        // can insert the new comment or reply in the right place.
        mTrendsDetailInteractor.commitOrReply(tag, content,trendsId, replyTrendsId, toUserId);
    }

    //-------- 声明周期实现-----

    @Override
    public void attachView(@NonNull ITrendsDetailView view) {
        super.attachView(view);
        LogUtil.d("attach view");
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        LogUtil.d("detach view");
        mTrendsDetailInteractor.detachView();
    }

    //--------interactor 回调实现-------

    @Override
    public void onTrendsDetailFetched(BaseResponse<TrendsDetailInfoBean> response) {
        // Both indicators are hidden because this result may end either a pull-to-refresh or the
        // first load.
        getView().hideRefreshProgress();
        getView().hideLoadingView();
        // Code 0 fills the body, the liked-by avatars and the ads from response.data; -300011
        // shows the not-exist view; any other code only toasts msg.
        if (response.code == 0) {//成功
            // 显示动态内容
            getView().showTrendsBodyContent(response.data.active);
            // 显示点赞头像
            getView().showZanList(response.data.members);
            // 显示广告
            getView().showAds(response.data.adList);
        } else if (response.code == -300011) {
            //-300011 动态已经不存在
            getView().showTrendsNotExsitView();
        } else {
            getView().showToast(response.msg);
        }
    }

    @Override
    public void onTrendsDetailFetchFailed(Throwable e) {
        LogUtil.i("onTrendsDetailFetchFailed: " + e);
        getView().hideRefreshProgress();
        getView().hideLoadingView();
        getView().showTrendsLoadErrorView();
        // The cast requires the attached view to be a TrendsDetailActivity.
        RetrofitUtils.handleError((TrendsDetailActivity) getView(), e);
    }


    @Override
    public void onCommentsListFetched(BaseResponse<List<CommentBean>> response) {
        // A non-zero code shows the comment error state and the server message; the refresh
        // progress is left as it is on this path.
        if (response.code == 0) {//成功
            getView().showCommentsList(response);
        } else {
            getView().showCommentsLoadError();
            getView().showToast(response.msg);
        }
    }

    @Override
    public void onCommentsListFetchedFailed(Throwable e) {
        LogUtil.i("onCommentsListFetchedFailed: " + e);
        getView().hideRefreshProgress();
        getView().showCommentsLoadError();
        RetrofitUtils.handleError((TrendsDetailActivity) getView(), e);

    }

    @Override
    public void ondoLikeActionFetchedResult(BaseResponse<ResponseStruct.ZanResult> data, int id) {
        getView().hideLoadingView();
        if (data.code == 0) {
            // For a trend like, status 1 shows the liked view and 2 the unliked view, and any
            // other status changes nothing; for a comment like the raw status goes to the view.
            if (id == 2) {//动态点赞
                switch (data.data.status) {
                    case 1:
                        LogUtil.d("like state 2");
                        getView().showLikedView();
                        break;
                    case 2:
                        LogUtil.d("like state 2");
                        getView().showUnLikeView();
                        break;
                }
            } else if (id == 3){//评论点赞
                getView().showCommentsItemLikeStatus(data.data.status);
            }
        } else {
            getView().showToast(data.msg);
        }
    }

    @Override
    public void onFoucusActionSuccessed(BaseResponse<ResponseStruct.Focus> data) {
        // The loading view is hidden on both branches before anything else is shown.
        if (data.code == 0) {
            getView().hideLoadingView();
            getView().showFousChangeView();
        } else {
            getView().hideLoadingView();
            getView().showToast(data.msg);
        }
    }

    @Override
    public void onReportContentFetched(BaseResponse response, int type, String content) {
        if (response.code == 0) {
            getView().hideLoadingView();
            // type and content are passed through unchanged from the request so the view can build
            // the matching report screen.
            getView().showReportContentView(response,type,content);
        } else {
            getView().hideLoadingView();
            getView().showToast(response.msg);
        }
    }

    @Override
    public void onReportSuccessed(BaseResponse<Object> response) {
        getView().hideLoadingView();
        if (response.code == 0) {
            getView().showToast("举报信息已提交 谢谢");
        } else {
            getView().showToast(response.msg);
        }
    }

    @Override
    public void onGetExpertSuccesssed(BaseResponse<ResponseStruct.ExpertBuild> data) {
        if (data.code == 0) {//成功
            // On success the expert's uid, name and cover are cached, then a peer-to-peer session
            // with that uid is opened; the view is cast to Activity for it.
            final ResponseStruct.ExpertBuild expertBuild = data.data;

            UserInfoCache.getInstance().saveYDLUser(expertBuild.shareData.toUid, expertBuild.shareData.name, expertBuild.shareData.cover);
            SessionHelper.startP2PSession((Activity) getView(), expertBuild.shareData.user_type, expertBuild.shareData.toUid, null, new MyP2PMoreListener(expertBuild.shareData.toUid,
                    expertBuild));
        } else if (data.code == 1000020) {//1000020代表提问的禁言状态

            // Code 1000020 shows a dialog built from the tips text and url in data instead of a
            // toast.
            getView().showSilencedDialog(data.data.tips, data.data.url);
        } else {
            getView().showToast(data.msg);
        }
    }

    @Override
    public void onCommentOrReplySuccessed(BaseResponse<ResponseStruct.Reply> response, int tag, String content, String trendsId, String replyTrendsId) {
        getView().hideLoadingView();
        if (response.code == 0) {//成功
            // The response and the echoed request values go to the view, which refreshes the
            // comment list with them.
            getView().refreshCommentListAfterComment(response,tag,content, trendsId, replyTrendsId);
        } else if (response.code == 1000020) {//1000020代表提问的禁言状态

            getView().showSilencedDialog(response.data.tips, response.data.url);
        } else {
            getView().showToast(response.msg);
        }
    }

    @Override
    public void onDeleteSuccessed(BaseResponse<Object> response, int trendsId, int replyTrendsId) {
        getView().hideLoadingView();
        if (response.code == 0) {//成功
            // trendsId and replyTrendsId come back from the request so the view knows which trend
            // or reply was removed.
            getView().showDeleteReplyOrTrendView(response, trendsId, replyTrendsId);
        } else {
            getView().showToast(response.msg);
        }
    }

    @Override
    public void showDataLoadErrorView(Throwable throwable) {
        // Generic failure path: both indicators are hidden and the error is handed to
        // RetrofitUtils, with no special error view shown.
        LogUtil.d("showDataLoadErrorView: " + throwable);
        getView().hideLoadingView();
        getView().hideRefreshProgress();
        RetrofitUtils.handleError((TrendsDetailActivity) getView(), throwable);
    }
}
