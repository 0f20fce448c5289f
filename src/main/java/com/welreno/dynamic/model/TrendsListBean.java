/*
 * Gson-mapped model of a trend list response: status, code and msg, the trend entries in data, and
 * extra top entries in ext_data. A Trend is either a post or an ad, flagged by is_ad, with the ad
 * fields foc_id, ad_img, url and share on the same object. Each toString first offers the call to
 * the patch proxy and returns its result when a patch is installed; otherwise it builds a field
 * dump. ExtData also exposes its fields through ITopTrends getters.
 */
package com.welreno.dynamic.model;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.data.ShareData;

import java.util.List;

public class TrendsListBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int status;
    public int code;
    public String msg;
    public int array_flag;
    public List<Trend> data;
    public List<ExtData> ext_data;

    @Override
    public String toString() {
        // When the proxy supports this method it handles the call and its string is returned;
        // otherwise the fields below are concatenated.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1312, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1312, new Class[0], String.class);
        }
        // data and ext_data print through their elements' own toString, so each Trend and ExtData
        // appears in full; a null list prints as null.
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
     * One feed entry, either a post or an ad as flagged by is_ad; the ad fields focId, adImg, url
     * and share sit beside the post fields.
     */
    public static class Trend {
        public static ChangeQuickRedirect changeQuickRedirect;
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
        public int zan_count;
        public int comments_count;
        public String visit_count;
        public int multitext_type;
        public String utype;
        public String topic_id;
        public String topic_title;
        /**
         * Both attachment lists hold plain strings here, unlike the sized IMage objects in the
         * detail beans.
         */
        public List<String> small_attach;
        public List<String> big_attach;
        public int is_zan;
        public Ext ext;
        public List<Comments> comments;
        public ShareData share;
        @SerializedName("foc_id")
        public int focId;
        @SerializedName("ad_img")
        public String adImg;
        public String url;
        @SerializedName("is_ad")
        public int isAd;

        @Override
        public String toString() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1311, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1311, new Class[0], String.class);
            }
            // Counters such as zan_count print inside quotes like strings, and focId, adImg, url,
            // isAd and share do not appear in this dump.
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
         * Inline comment preview: its text, the writer's name and the name it replies to.
         */
        public static class Comments {
            public String content;
            public String name;
            public String to_name;
        }

        public static class Ext {
            public String cover;
            public String title;
            public String url;
        }
    }

    /**
     * Top entry with the same four string fields as TopicDetailBean.TopicTopData; the ITopTrends
     * getters let code typed on that interface read either one.
     */
    public static class ExtData implements ITopTrends {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String id;
        public String title;
        public String is_top;
        public String create_time;

        @Override
        public String toString() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1310, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1310, new Class[0], String.class);
            }
            return "ExtData{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", is_top='" + is_top + '\'' +
                    ", create_time='" + create_time + '\'' +
                    '}';
        }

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
