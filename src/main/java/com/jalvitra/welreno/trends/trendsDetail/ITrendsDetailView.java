/*
 * Declares the screen operations the trend detail presenter calls: loading and refresh indicators,
 * the trend body, liked-by avatars, ads, the comment list, like and follow state, report content,
 * the silenced dialog and toasts. Methods that take a BaseResponse receive the whole response
 * rather than only its data.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.evbevia.lib.net.BaseResponse;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.trends.trendsDetail.bean.CommentBean;
import com.jalvitra.welreno.trends.trendsDetail.bean.TrendsDetailInfoBean;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

public interface ITrendsDetailView extends MvpView {
    void hideRefreshProgress();

    void showTrendsLoadErrorView();

    void showTrendsBodyContent(TrendsDetailInfoBean.TrendBody active);

    void showCommentsList(BaseResponse<List<CommentBean>> response);

    void showCommentsLoadError();

    void showToast(String msg);

    void showTrendsNotExsitView();

    void showLoadingView(String content);

    void hideLoadingView();

    /**
     * Receives the raw status of a comment like, whereas a trend like is split into showLikedView
     * and showUnLikeView.
     */
    void showCommentsItemLikeStatus(int likeStatus);

    void showUnLikeView();

    void showLikedView();

    void showFousChangeView();

    void showReportContentView(BaseResponse data, int type, String content);

    /**
     * result carries the tips text from the response data.
     */
    void showSilencedDialog(String result, String url);

    void refreshCommentListAfterComment(BaseResponse<ResponseStruct.Reply> data, int tag, String content, String trendsId, String replyTrendsId);

    void showDeleteReplyOrTrendView(BaseResponse<Object> response, int trendsId, int replyTrendsId);

    void showZanList(List<TrendsDetailInfoBean.ZanImg> members);

    void showAds(List<TrendsDetailInfoBean.Ad> ads);
}
