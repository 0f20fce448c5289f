/*
 * Gson-style data holder for a trend payload shaped like TrendsDetailInfoBean but without ads: the
 * active post, its comments and ZanImg members, with nested types for the body, attachment images
 * and an external link. Only fields and constructors, no behavior.
 */
package com.jalvitra.welreno.trends.trendsDetail.bean;

import java.util.ArrayList;
import java.util.List;

public class TrendsInfoBean {
    public TrendBody active;
    public List<CommentBean> comments;
    public List<ZanImg> members;

    public static class ZanImg {
        public String head;
        public int uid;

        public ZanImg(String head, int uid) {
            this.head = head;
            this.uid = uid;
        }

        /**
         * The no-arg constructor gives deserializers a constructor to call; the two-argument one
         * builds entries directly.
         */
        public ZanImg() {
        }
    }

    public static class TrendBody {
        public ArrayList<IMage> big_attach;
        public String content;
        public ExtAd ext;
        public String from;
        public int gender;
        public String header;
        public int id;
        /**
         * Declared as String here, while TrendsDetailInfoBean uses int, so code reading it from
         * this class must compare text, not numbers.
         */
        public String is_focused;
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
        public String visit_count;
        public int zan_count;
        /**
         * Starts at 0 and stays 0 when no uid is supplied.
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
