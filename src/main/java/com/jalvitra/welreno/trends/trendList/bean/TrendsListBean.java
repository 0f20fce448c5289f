/*
 * Describes the trend-list response Gson decodes: status values, Trend posts in data, and ExtData
 * entries in ext_data, which RecommendTopAdapter shows as titled rows. Fields without
 * @SerializedName take their JSON key from the field name, while adImg, isAd and focId map ad_img,
 * is_ad and foc_id. Trend nests an Ext block, lists of attachment strings and Comments. Both Trend
 * and the outer class build debug strings by concatenating their fields.
 */
package com.jalvitra.welreno.trends.trendList.bean;

import com.jalvitra.welreno.h5.ShareData;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class TrendsListBean {
    public int status;
    public int code;
    public String msg;
    public int array_flag;

    public List<Trend> data;

    public List<ExtData> ext_data;

    public static class ExtData {
        /**
         * RecommendTopAdapter parses this with Integer.valueOf on tap, so it must hold a numeric
         * string.
         */
        public String id;
        public String title;
        /**
         * A String here but an int in Trend, so the two top flags need conversion before
         * comparing.
         */
        public String is_top;//是否是置顶话题
        public String create_time;
    }

    public static class Trend {

        public String avatar;
        public String uid;
        public String name;
        public String title;
        public String id;
        public String content;
        public int is_hot;
        public int is_top;
        public String time_str;
        public String gender;
        public String from;
        /**
         * Counts are mixed: zan_count and comments_count are ints while visit_count is a String.
         */
        public int zan_count;
        public int comments_count;
        public String visit_count;
        public int multitext_type;
        public String utype;
        public String topic_id;
        public String topic_title;
        public String url;
        public int is_zan;

        public Ext ext;
        /**
         * Two parallel string lists; nothing in this class ties them to each other in length or
         * order.
         */
        public List<String> small_attach;
        public List<String> big_attach;
        public List<Comments> comments;
        @SerializedName("ad_img")
        public String adImg;
        @SerializedName("is_ad")
        public int isAd;
        @SerializedName("foc_id")
        public int focId;
        /**
         * ShareData is attached per post and is left out of toString.
         */
        public ShareData share;

        public static class Ext {
            public String url;
            public String title;
            public String cover;
        }

        public static class Comments {
            public String content;
            public String name;
            public String to_name;
        }

        /**
         * Omits url, adImg, isAd, focId and share; a field added to Trend appears in the output
         * only if appended here by hand.
         */
        @Override
        public String toString() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3273, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3273, new Class[0], String.class);
            }
            // Int fields are quoted like strings, so zan_count 5 prints as zan_count='5'. Ext and
            // Comments define no toString, so ext and comments print in Object's default
            // class-and-hash form.
            return "Trend{" +
                    "avatar='" + avatar + '\'' +
                    ", uid=" + uid +
                    ", name='" + name + '\'' +
                    ", title='" + title + '\'' +
                    ", id='" + id + '\'' +
                    ", content='" + content + '\'' +
                    ", is_hot=" + is_hot +
                    ", is_top=" + is_top +
                    ", time_str='" + time_str + '\'' +
                    ", gender='" + gender + '\'' +
                    ", from='" + from + '\'' +
                    ", zan_count='" + zan_count + '\'' +
                    ", comments_count='" + comments_count + '\'' +
                    ", visit_count='" + visit_count + '\'' +
                    ", multitext_type='" + multitext_type + '\'' +
                    ", utype='" + utype + '\'' +
                    ", topic_id='" + topic_id + '\'' +
                    ", topic_title='" + topic_title + '\'' +
                    ", is_zan=" + is_zan +
                    ", ext=" + ext +
                    ", small_attach=" + small_attach +
                    ", big_attach=" + big_attach +
                    ", comments=" + comments +
                    '}';
        }

        /**
         * Static redirect holder passed to the PatchProxy check in Trend's toString.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3274, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3274, new Class[0], String.class);
        }
        // data and ext_data print through List.toString, which calls Trend.toString for each post,
        // while ExtData entries show Object's default form.
        return "TrendsListBean{" +
                "status=" + status +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", array_flag=" + array_flag +
                ", data=" + data +
                ", ext_data=" + ext_data +
                '}';
    }

    /**
     * Static redirect holder passed to the PatchProxy check in the outer toString.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
