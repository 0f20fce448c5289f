/*
 * Lists the calls the topic detail presenter makes on its screen: topic details, focus results,
 * toasts, and showing or hiding the loading and progress views.
 */
package com.welreno.dynamic.topic.topicDetail;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.welreno.dynamic.model.Focus;
import com.welreno.dynamic.model.TopicDetailBean;

public interface TopicDetailView extends MvpView {

    void showTopicHeadDetail(TopicDetailBean topicDetailBean);

    void showFocusResult(Focus focus);

    void showToast(String s);

    void hideProgressView();

    void showLoadingView(String message);

    void showFocusError(Throwable e);

    void hideLoadingView();
}
