/*
 * Drives the trend detail screen. Each request method shows a loading indicator where it needs
 * one, then forwards to a single TrendsDetailInteractor. The interactor reports back through the
 * listener callbacks implemented here. Each callback clears the relevant progress and branches on
 * response.code: 0 pushes data into the attached view, a few specific nonzero codes get their own
 * views, and any other code shows response.msg as a toast. Thrown errors go to
 * RetrofitUtils.handleError with the view cast to TrendsDetailActivity, so the attached view must
 * be that activity.
 */
package com.welreno.dynamic.trendsDetail;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.model.CommentBean;
import com.welreno.dynamic.model.ExpertBuild;
import com.welreno.dynamic.model.Focus;
import com.welreno.dynamic.model.Reply;
import com.welreno.dynamic.model.TrendsDetailInfoBean;
import com.welreno.dynamic.model.ZanResult;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.ydlcommon.UserInfoCache;
import com.welreno.ydlcommon.http.BaseResponse;

import java.util.List;

/**
 * @description: 动态详情
 */
public class ITrendsDetailPresenterImpl extends MvpNullObjectBasePresenter<ITrendsDetailView> implements ITrendsDetailPresenter, ITrendsDetailPresenter.OnTrendsDetailDataLoadFinishedListenner {
    /**
     * Created with the presenter and registered as its callback target in the constructor, so
     * every request's result returns to the listener methods below.
     */
    private TrendsDetailInteractor mTrendsDetailInteractor = new TrendsDetailInteractor();

    public ITrendsDetailPresenterImpl() {
        // Without this registration the interactor's results would have no receiver.
        mTrendsDetailInteractor.setCallBack(this);
    }

    @Override
    public void fetchTrendsDetails(int trendsId) {
        if (getView() != null) {
            // The matching hide happens in onTrendsDetailFetched or onTrendsDetailFetchFailed,
            // whichever the interactor calls.
            getView().showLoadingView("");
        }
        mTrendsDetailInteractor.fetchTrendsDetails(trendsId);
    }

    @Override
    public void fetchCommentsDatas(int trendsId, int page, int pageSize, int order) {
        // No spinner is shown here. A comment failure is reported through showCommentsLoadError
        // instead of a loading view.
        mTrendsDetailInteractor.fetchCommentsDatas(trendsId, page, pageSize, order);
    }

    @Override
    public void doLikeAction(int id, int type) {
        // No spinner is shown on start, yet ondoLikeActionFetchedResult still calls
        // hideLoadingView. The type it receives selects whether the trend or a comment is updated.
        mTrendsDetailInteractor.doLikeAction(id, type);

    }

    @Override
    public void focus(String touid) {
        if (getView() != null) {
            getView().showLoadingView("");
        }
        // onFoucusActionSuccessed hides the spinner in both of its branches.
        mTrendsDetailInteractor.focus(touid);
    }

    @Override
    public void fetchReportReasonContent(int trendsid, String commentId) {
        if (getView() != null) {
            getView().showLoadingView("");
        }
        // The result comes back through onReportContentFetched, whose type and id are handed
        // unchanged to showReportContentView.
        mTrendsDetailInteractor.fetchReportReasonContent(trendsid, commentId);
    }


    @Override
    public void report(int fomulatorid, int type, int trendsid, int commentId,
                       String content) {
        if (getView() != null) {
            getView().showLoadingView("");
        }
        // On code 0, onReportSuccessed toasts a fixed thank-you text rather than the server
        // message.
        mTrendsDetailInteractor.report(fomulatorid, type, trendsid, commentId, content);
    }

    @Override
    public void delTrendsReply(int trendsId, int commentId, int position) {
        if (getView() != null) {
            getView().showLoadingView("");
        }
        // On success the comment id and position come back in onDeleteSuccessed and are passed to
        // showDeleteReplyOrTrendView.
        mTrendsDetailInteractor.delTrendsReply(trendsId, commentId, position);

    }

    @Override
    public void getExpert(int uid) {
        // No spinner is shown here. The success path needs the view to be an AppCompatActivity,
        // because it starts a chat from it.
        mTrendsDetailInteractor.getExpert(uid);
    }

    @Override
    public void commitOrReply(int trendsId, String content, String reply_count,
                              String index, String touid) {
        if (getView() != null) {
            getView().showLoadingView("");
        }
        // The result arrives in onCommentOrReplySuccessed, which also handles the silenced-user
        // code.
        mTrendsDetailInteractor.commitOrReply(trendsId, content, reply_count, index, touid);
    }


    @Override
    public void attachView(@NonNull ITrendsDetailView view) {
        super.attachView(view);
        LogUtil.d("attach view");
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        LogUtil.d("detach view");
        // Forwards the detach to the interactor after the base class has released the view.
        mTrendsDetailInteractor.detachView();
    }

    @Override
    public void onTrendsDetailFetched(BaseResponse<TrendsDetailInfoBean> response) {
        // Both spinners are hidden before branching, so every outcome ends the loading state.
        // response.data is only read when the code is 0.
        getView().hideRefreshProgress();
        getView().hideLoadingView();
        if (response.code == 0) {
            getView().showTrendsBodyContent(response.data.active);
            getView().showZanList(response.data.members);
            getView().showAds(response.data.adList);
        } else if (response.code == -300011) {
            // the trend no longer exists
            getView().showTrendsNotExsitView();
        } else {
            getView().showToast(response.msg);
        }


    }

    @Override
    public void onTrendsDetailFetchFailed(Throwable error) {
        LogUtil.i("onTrendsDetailFetchFailed: " + error);
        getView().hideRefreshProgress();
        getView().hideLoadingView();
        getView().showTrendsLoadErrorView();
        // The cast requires the attached view to be a TrendsDetailActivity.
        RetrofitUtils.handleError((TrendsDetailActivity) getView(), error);
    }

    @Override
    public void onCommentsListFetched(BaseResponse<List<CommentBean>> response) {
        if (response.code == 0) {
            // Success hides no progress indicator, unlike the failure path below.
            getView().showCommentsList(response);
        } else {
            getView().showCommentsLoadError();
            getView().showToast(response.msg);
        }


    }

    @Override
    public void onCommentsListFetchedFailed(Throwable error) {
        LogUtil.i("onCommentsListFetchedFailed: " + error);
        getView().hideRefreshProgress();
        getView().showCommentsLoadError();
        RetrofitUtils.handleError((TrendsDetailActivity) getView(), error);
    }

    @Override
    public void ondoLikeActionFetchedResult(BaseResponse<ZanResult> response, int type) {
        getView().hideLoadingView();
        // For example, type 2 with status 1 shows the liked view, status 2 shows the unliked view,
        // and any other status changes nothing. Type 3 hands the raw status to the comment item,
        // and any other type does nothing.
        if (response.code == 0) {
            // type 2: like on the trend itself, type 3: like on a comment
            if (type == 2) {
                switch (response.data.status) {
                    case 1:
                        LogUtil.d("like state 2");
                        getView().showLikedView();
                        break;
                    case 2:
                        LogUtil.d("like state 2");
                        getView().showUnLikeView();
                        break;
                    default:
                        break;
                }
            } else if (type == 3) {
                getView().showCommentsItemLikeStatus(response.data.status);
            }
        } else {
            getView().showToast(response.msg);
        }


    }


    @Override
    public void onFoucusActionSuccessed(BaseResponse<Focus> response) {

        // The loading view is hidden on both branches before showing the result.
        if (response.code == 0) {
            getView().hideLoadingView();
            getView().showFousChangeView();

        } else {
            getView().hideLoadingView();
            getView().showToast(response.msg);
        }


    }

    @Override
    public void onReportContentFetched(BaseResponse response, int fromType, String focusId) {

        // The fromType and focusId received with the result are passed through so the view knows
        // which trend or comment the reasons belong to.
        if (response.code == 0) {
            getView().hideLoadingView();
            getView().showReportContentView(response, fromType, focusId);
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
    public void onGetExpertSuccesssed(BaseResponse<ExpertBuild> response) {
        if (response.code == 0) {
            ExpertBuild expertBuild = response.data;
            // The uid, name and cover from shareData are used in three steps: open the chat, cache
            // the user locally, then start the session with the whole ExpertBuild.
            DynamicIn.INSTANCE.startChat((AppCompatActivity) getView(), expertBuild.shareData.toUid);
            UserInfoCache.getInstance().saveYDLUser(expertBuild.shareData.toUid, expertBuild.shareData.name, expertBuild.shareData.cover);
            DynamicIn.INSTANCE.startP2PSession((Activity) getView(), expertBuild);
        } else {
            getView().showToast(response.msg);
        }

    }


    @Override
    public void onCommentOrReplySuccessed(BaseResponse<Reply> response, int trendsPosition,
                                          String touid, String replyName, String trendsId) {
        getView().hideLoadingView();
        if (response.code == 0) {
            // Code 1000020 reads tips and url from response.data for the silenced dialog, so that
            // payload must be present for this code.
            getView().refreshCommentListAfterComment(response, trendsPosition, touid, replyName, trendsId);
        } else if (response.code == 1000020) {
            // the user is silenced
            getView().showSilencedDialog(response.data.tips, response.data.url);
        } else {
            getView().showToast(response.msg);
        }

    }


    @Override
    public void onDeleteSuccessed(BaseResponse<Object> response, int currentCommentId, int trendsPosition) {
        getView().hideLoadingView();

        if (response.code == 0) {
            // The deleted comment id and list position are echoed back so the view can remove the
            // right row.
            getView().showDeleteReplyOrTrendView(response, currentCommentId, trendsPosition);
        } else {
            getView().showToast(response.msg);
        }

    }


    @Override
    public void showDataLoadErrorView(Throwable e) {
        LogUtil.d("showDataLoadErrorView: " + e);
        getView().hideLoadingView();
        getView().hideRefreshProgress();
        RetrofitUtils.handleError((TrendsDetailActivity) getView(), e);
    }

}
