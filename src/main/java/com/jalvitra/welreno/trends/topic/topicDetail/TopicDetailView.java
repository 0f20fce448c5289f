/*
 * Screen callbacks through which the topic detail presenter shows the topic header, follow
 * results, errors, toasts and loading or progress indicators.
 */
package com.jalvitra.welreno.trends.topic.topicDetail;

import com.jalvitra.welreno.data.ResponseStruct;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface TopicDetailView extends MvpView {
    void showTopicHeadDetail(ResponseStruct.TopicDetail data);
    void showFocusResult(ResponseStruct.Focus data);
    void showFocusError(Throwable e);
    void showToast(String msg);
    void showLoadingView(String msg);
    void hideLoadingView();
    void hideProgressView();
}
