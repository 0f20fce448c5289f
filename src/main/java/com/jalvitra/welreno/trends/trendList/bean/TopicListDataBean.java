/*
 * Holds topic lists decoded by Gson: list carries recommended topics and my a second list of the
 * same element type. RecommendTopic maps the JSON keys id, cover, title, posts_count, is_focused
 * and focus_count onto differently named private fields and exposes them through getters and
 * setters. Every field is a String, so counts and the focus flag reach callers unparsed.
 */
package com.jalvitra.welreno.trends.trendList.bean;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 描述： 每日一记的列表话题实体
 */
public class TopicListDataBean {
    public List<RecommendTopic> list; //推荐话题的list
    public List<RecommendTopic> my;

    public static  class RecommendTopic{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The annotation value, not the field name, must match the JSON key; renaming a field is
         * harmless only while its annotation stays.
         */
        @SerializedName("id")
        private String topic_id; //话题id
        @SerializedName("cover")
        private String img_bg_url; //背景图片的url
        @SerializedName("title")
        private String topic_title; //标题的文字
        @SerializedName("posts_count")
        private String trend_num; //参与了的每日一记的数量
        @SerializedName("is_focused")
        private String focus_state; //话题的关注状态
        @SerializedName("focus_count")
        private String focus_num; //关注数量

        public String getFocus_num() {
            return focus_num;
        }

        public void setFocus_num(String focus_num) {
            this.focus_num = focus_num;
        }

        /**
         * A no-argument constructor lets Gson create the object before filling its fields by
         * reflection.
         */
        public RecommendTopic() {
        }

        /**
         * Arguments follow field order; all six are Strings, so swapped arguments still compile.
         */
        public RecommendTopic(String topic_id, String img_bg_url, String topic_title, String trend_num, String focus_state, String focus_num) {
            this.topic_id = topic_id;
            this.img_bg_url = img_bg_url;
            this.topic_title = topic_title;
            this.trend_num = trend_num;
            this.focus_state = focus_state;
            this.focus_num = focus_num;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public String getImg_bg_url() {
            return img_bg_url;
        }

        public void setImg_bg_url(String img_bg_url) {
            this.img_bg_url = img_bg_url;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public void setTopic_title(String topic_title) {
            this.topic_title = topic_title;
        }

        public String getTrend_num() {
            return trend_num;
        }

        public void setTrend_num(String trend_num) {
            this.trend_num = trend_num;
        }

        public String getFocus_state() {
            return focus_state;
        }

        public void setFocus_state(String focus_state) {
            this.focus_state = focus_state;
        }
    }
}
