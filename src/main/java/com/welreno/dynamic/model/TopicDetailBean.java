/*
 * Gson-mapped model of a topic detail response: the topic's own fields, share card data, member
 * avatars, top entries and a member total. Snake_case JSON keys reach camelCase fields through
 * @SerializedName; fields without the annotation match their JSON keys by name.
 */
package com.welreno.dynamic.model;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class TopicDetailBean {

    public Topic topic;

    public Share share;

    public static class Topic {
        public String cover;
        public String description;
        public String title;
        @SerializedName("focus_count")
        public int focusCount;
        @SerializedName("posts_count")
        public int postsCount;
        @SerializedName("visit_count")
        public int visitCount;
        /**
         * Kept as a String, so the flag arrives as text, unlike the int counts above.
         */
        @SerializedName("is_focused")
        public String isFocused;
    }

    public static class Share {
        public String share_url;
        public String title;
        public String cover;
        public String desc;
    }

    public List<Member> members;

    public static class Member {
        public String head;
        public String uid;
    }

    public List<TopicTopData> top_data;

    @SerializedName("total_members")
    public int totalMembers;


    /**
     * Top entry read through ITopTrends getters; TrendsListBean.ExtData implements the same
     * interface with the same four string fields, so either can be handled as ITopTrends.
     */
    public static class TopicTopData implements ITopTrends {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String id;
        public String title;
        public String is_top;
        public String create_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIs_top() {
            return is_top;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

}
