/*
 * Lists every update the trend detail presenter can ask of its screen: trend body, likes list,
 * comments, ads, report and silenced dialogs, toasts and loading state. Some methods take the raw
 * BaseResponse where the screen needs the code or extra fields.
 */
package com.welreno.dynamic.trendsDetail;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.welreno.dynamic.model.CommentBean;
import com.welreno.dynamic.model.Reply;
import com.welreno.dynamic.model.TrendsDetailInfoBean;
import com.welreno.ydlcommon.http.BaseResponse;

import java.util.List;

/**
 * @description: 动态详情
 */
public interface ITrendsDetailView extends MvpView{
    void showTrendsBodyContent(TrendsDetailInfoBean.TrendBody data);

    void showFousChangeView();

    void showTrendsLoadErrorView();

    void showLikedView();

    void showUnLikeView();

    void showTrendsNotExsitView();

    void showZanList(List<TrendsDetailInfoBean.ZanImg> listZan);

    void showCommentsList(BaseResponse<List<CommentBean>> commentsList);

    void hideRefreshProgress();

    void showCommentsLoadError();

    void showCommentsItemLikeStatus(int likeStatus);

    /**
     * Type and id are the values the presenter received with the report-reason result.
     */
    void showReportContentView(BaseResponse response,int type,String id);

    void showSilencedDialog(String msg,String url);

    void showDeleteReplyOrTrendView(BaseResponse<Object> response,int currentCommentId,int trendsPosition);

    void showToast(String msg);

    void showLoadingView(String tips);

    void hideLoadingView();

    void showAds(List<TrendsDetailInfoBean.Ad> ads);

    /**
     * Receives the raw reply response together with the position, target uid, reply name and trend
     * id from the comment request.
     */
    void refreshCommentListAfterComment(BaseResponse<Reply> response,int trendsPosition,String touid,String reply_name,String trendsId);
}
