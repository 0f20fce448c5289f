/*
 * Gson-mapped data holder for a trend detail payload: the main post in active, its comments, a
 * members list of ZanImg entries, and ads read from the ads_data key. Nested static types describe
 * the post body, its attachment images, an external link block and ad records. Ad alone has
 * behavior, a toString assembled from its fields.
 */
package com.jalvitra.welreno.trends.trendsDetail.bean;

import com.jalvitra.welreno.h5.ShareData;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class TrendsDetailInfoBean {
    public TrendBody active;
    @SerializedName("ads_data")
    public List<Ad> adList;
    public List<CommentBean> comments;
    public List<ZanImg> members;

    public static class Ad {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * ad_img, foc_id and visit_count are bound the same way; the two int fields stay 0 when
         * their keys are absent.
         */
        @SerializedName("ad_img")
        public String adImg;
        public String content;
        @SerializedName("foc_id")
        public int focId;
        public ShareData share;
        public String title;
        public String url;
        @SerializedName("visit_count")
        public int visitCount;

        @Override
        public String toString() {
            // When PatchProxy.isSupport is true, accessDispatch supplies the string and the local
            // format is skipped.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3389, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3389, new Class[0], String.class);
            }
            // String fields are wrapped in single quotes, while share and the ints are not; a null
            // String prints as 'null'.
            return "Ad{focId=" + this.focId + ", adImg='" + this.adImg + '\'' + ", url='" + this.url + '\'' + ", title='" + this.title + '\'' + ", content='" + this.content + '\'' + ", share=" + this.share + ", visitCount=" + this.visitCount + '}';
        }
    }

    public static class ZanImg {
        public String head;
        public int uid;

        public ZanImg(String head, int uid) {
            this.head = head;
            this.uid = uid;
        }

        /**
         * The no-arg constructor lets Gson instantiate ZanImg through a constructor; the
         * two-argument one is for building entries in code.
         */
        public ZanImg() {
        }
    }

    /**
     * Field names match JSON keys as written, which is why they keep snake_case.
     */
    public static class TrendBody {
        public ArrayList<IMage> big_attach;
        public String content;
        public ExtAd ext;
        public String from;
        public int gender;
        public String header;
        public int id;
        public int is_focused;
        public int is_self;
        public int is_top;
        public int is_zan;
        public String multitext_type;
        public String name;
        public int reply_count;
        public String time_str;
        public String title;
        public int topic_id;
        public String topic_title;
        /**
         * visit_count is a String while zan_count and reply_count are ints, so code must parse it
         * before doing arithmetic.
         */
        public String visit_count;
        public int zan_count;
        /**
         * Starts at 0 and stays 0 when the payload carries no uid.
         */
        public int uid = 0;
    }

    public static class ExtAd {
        public String cover;
        public String title;
        public String url;
    }

    public static class IMage {
        public int height;
        public String url;
        public int width;
    }
}
