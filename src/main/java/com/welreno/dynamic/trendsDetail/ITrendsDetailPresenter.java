/*
 * Defines the presenter contract for the trend detail screen, which loads the trend, its comments
 * and expert data and runs likes, follows, comments, replies, deletions and reports. Each request
 * method returns nothing, and results come back through the nested listener, which the view side
 * implements. Each success callback passes the BaseResponse, and some also pass request details
 * such as type, sort or position.
 */
package com.welreno.dynamic.trendsDetail;

import com.welreno.dynamic.model.CommentBean;
import com.welreno.dynamic.model.ExpertBuild;
import com.welreno.dynamic.model.Focus;
import com.welreno.dynamic.model.Reply;
import com.welreno.dynamic.model.TrendsDetailInfoBean;
import com.welreno.dynamic.model.ZanResult;
import com.welreno.ydlcommon.http.BaseResponse;

import java.util.List;

public interface ITrendsDetailPresenter {

    void fetchTrendsDetails(int trendsId);

    /**
     * Type and sort select which comments are wanted, and page picks one page, so callers ask for
     * more pages by raising it.
     */
    void fetchCommentsDatas(int trendsId, int type, int sort, int page);

    void fetchReportReasonContent(int commentId, String trendsId);

    void doLikeAction(int trendsId, int id);

    void focus(String trendsId);

    void getExpert(int trendsId);

    void commitOrReply(int trendsId, String content, String hide, String trendsComment, String trendsReply);

    void delTrendsReply(int trendsId, int type, int replyId);

    void report(int trendsId, int type, int replyId, int reason, String content);

    /**
     * Only the detail and comment list loads have failure callbacks, and showDataLoadErrorView
     * lets the screen show a general error state.
     */
    interface OnTrendsDetailDataLoadFinishedListenner {
        void showDataLoadErrorView(Throwable e);

        void onTrendsDetailFetchFailed(Throwable e);

        void onTrendsDetailFetched(BaseResponse<TrendsDetailInfoBean> dataBean);

        void onCommentsListFetchedFailed(Throwable e);

        void onCommentsListFetched(BaseResponse<List<CommentBean>> dataBean);

        /**
         * The report content carries a type and title, so one callback can serve different report
         * dialogs.
         */
        void onReportContentFetched(BaseResponse data, int type, String title);

        void ondoLikeActionFetchedResult(BaseResponse<ZanResult> data, int type);

        /**
         * Gives the listener the position and item type, so it can find and remove the deleted
         * entry from its list.
         */
        void onDeleteSuccessed(BaseResponse<Object> data, int position, int itemType);
         void onFoucusActionSuccessed(BaseResponse<Focus> data);

        /**
         * Passes the sort, address, hidden name and content next to the response, so the new
         * comment can be shown at once without loading it again.
         */
        void onCommentOrReplySuccessed(BaseResponse<Reply> data, int sort, String address, String hideName, String content);

        void onReportSuccessed(BaseResponse<Object> data);

        void onGetExpertSuccesssed(BaseResponse<ExpertBuild> data);

    }
}
