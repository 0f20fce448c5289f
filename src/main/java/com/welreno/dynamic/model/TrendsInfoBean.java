/*
 * Gson-mapped model of a trend with its comments and zan members, shaped like TrendsDetailInfoBean
 * but without ads. Its TrendBody differs in types: uid is an int defaulting to 0 and is_focused is
 * a String, while the detail bean has a String uid and an int is_focused.
 */
package com.welreno.dynamic.model;

import java.util.ArrayList;
import java.util.List;

public class TrendsInfoBean {

    public TrendBody active;

    public List<CommentBean> comments;

    public List<ZanImg> members;

    public static class TrendBody {
        public int uid = 0;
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
        public ArrayList<IMage> big_attach;
        public String visit_count;
        public String multitext_type;
        public String is_focused;
        public ExtAd ext;
        public String topic_title;
        public int topic_id;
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
         * No-arg constructor gives Gson one to call; the other one builds entries in code.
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
}
