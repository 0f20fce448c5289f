/*
 * Topic-list payload: SelecTopicActivity puts my into its focus list and list into its recommend
 * list.
 */
package com.welreno.dynamic.model;

import java.util.List;

public class TopicListDataBean {
    public List<RecommendTopic> my;
    public List<RecommendTopic> list;
}
