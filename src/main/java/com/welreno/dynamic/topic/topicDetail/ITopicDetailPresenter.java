package com.welreno.dynamic.topic.topicDetail;

import com.welreno.dynamic.model.Focus;
import com.welreno.dynamic.model.TopicDetailBean;

/**
 * Loads a topic's detail page; the interactor reports results through the listener below.
 */
public interface ITopicDetailPresenter {

    /**
     * Returns nothing. The result arrives later through onTopicDetailDataFetched or
     * onTopicDetailDataFetchFailed on the interactor callbacks.
     */
    void getTopicDetail(String topicId);

    /**
     * Callbacks the interactor uses to report each request's success or failure.
     */
    interface ITopicDetailInteracor {
        void onTopicDetailDataFetched(TopicDetailBean topicDetailBean);

        void onTopicDetailDataFetchFailed(Throwable e);

        /**
         * Focus results have their own success and failure pair, kept apart from the detail
         * callbacks.
         */
        void onFocusResultFetched(Focus focus);

        void onFocusFailed(Throwable e);
    }
}
