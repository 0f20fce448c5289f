/*
 * Gson-mapped model of one trend's detail response: the post body, its comments, members who
 * zanned it, and ads under the ads_data key. TrendBody carries the post's counters and flags as
 * ints, its large images as IMage entries and an optional ExtAd link card. Ad.toString first asks
 * the patch proxy whether a replacement is installed and returns that result; otherwise it builds
 * a readable dump of every instance field.
 */
package com.welreno.dynamic.model;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.data.ShareData;

import java.util.ArrayList;
import java.util.List;

public class TrendsDetailInfoBean {

    public TrendBody active;

    public List<CommentBean> comments;

    public List<ZanImg> members;
    @SerializedName("ads_data")
    public List<Ad> adList;

    public static class TrendBody {
        /**
         * uid is a String here, while TrendsInfoBean.TrendBody maps the same key to an int.
         */
        public String uid;
        public String header;
        public String content;
        public String name;
        public int gender;
        public String title;
        public int id;
        public String from;
        public String time_str;
        public int zan_count;
        public int reply_count;
        public int is_top;
        public int is_zan;
        public int is_self;
        /**
         * Each attachment keeps its width and height beside its url.
         */
        public ArrayList<IMage> big_attach;
        public String visit_count;
        public String multitext_type;
        public ExtAd ext;
        public String topic_title;
        public int topic_id;
        public int is_focused;
    }

    public static class IMage {
        public int height;
        public int width;
        public String url;
    }

    public static class ZanImg {

        public String head;

        public int uid;

        /**
         * No-arg constructor gives Gson one to call; the two-argument one builds entries in code
         * from an avatar and a uid.
         */
        public ZanImg() {
        }

        public ZanImg(String head, int uid) {
            this.head = head;
            this.uid = uid;
        }
    }

    public static class ExtAd {
        public String url;
        public String cover;
        public String title;
    }

    public static class Ad {
        public static ChangeQuickRedirect changeQuickRedirect;
        @SerializedName("foc_id")
        public int focId;
        @SerializedName("ad_img")
        public String adImg;
        public String url;
        public String title;
        public String content;
        public ShareData share;
        @SerializedName("visit_count")
        public int visitCount;

        @Override
        public String toString() {
            // If the patch proxy reports a replacement for this method, its result is returned
            // instead of the string built below.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1309, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1309, new Class[0], String.class);
            }
            // Null string fields print as the text null, and share prints through its own
            // toString.
            return "Ad{" +
                    "focId=" + focId +
                    ", adImg='" + adImg + '\'' +
                    ", url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", share=" + share +
                    ", visitCount=" + visitCount +
                    '}';
        }
    }


}
