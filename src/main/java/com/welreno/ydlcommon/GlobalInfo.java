/*
 * Holds the server's global settings as plain public fields, with nested holder types for the
 * share card, pay notice, splash page, comfort words and new-year keywords. The only logic is
 * getNewYearKeyWordByContent. It reads newYearSwitch and newYearKeywords to pick the keyword that
 * a message's text contains.
 */
package com.welreno.ydlcommon;

import java.util.List;

/**
 * The app's global settings from the server (getGlobalInfo): service phone and hours, share and
 * pay texts, the splash ad page, the new-year keywords.
 */
public class GlobalInfo {
    public GlobalData info;
    public String version;

    public static class SharAppData {
        public String cover_url;
        public String descrip;
        public String dl_url;
        public String title;
    }

    public static class GlobalData {
        public String aboutUs;
        public String alipayKey;
        public String alipayNotifyUrl;
        public String alipayPartner;
        public String alipaySellerEmail;
        public String alirsakey;
        public SharAppData app_share;
        public int bonus_flag;
        public String contactUs;
        public String feedBack;
        public String helpCenter;
        public int is_show_notice;
        public String join_doctor_url;
        public String listenHelp;
        public float listen_fee;
        public int listen_time;
        public int login_hide_wx;
        public String logo;
        public String notice_text;
        public String notice_url;
        public PayNotice pay_notice;
        public StartingPage startingPage;
        public String tel;
        public List<String> user_home_bgs;
        public String wechatAccount;
        public String work_time;
        public String wxappid;
        public List<ComforWords> comfortWords;
        /**
         * Only the value 1 turns keyword matching on. Any other value makes
         * getNewYearKeyWordByContent return null.
         */
        public int newYearSwitch;
        public List<NewYearKeyword> newYearKeywords;

        /** The new-year keyword whose word is in the message content, while the switch is on. */
        public NewYearKeyword getNewYearKeyWordByContent(String content) {
            // A missing keyword list or null content also gives null rather than throwing.
            if (newYearSwitch != 1 || newYearKeywords == null || content == null) {
                return null;
            }
            // The first matching keyword in list order wins. With keywords ["year", "new year"]
            // and content "happy new year", "year" is returned even though "new year" is the
            // longer match.
            for (NewYearKeyword keyword : newYearKeywords) {
                // Null and empty words are skipped, because contains("") is true for every content
                // and an empty word would match any message.
                if (keyword.comfortWord != null && !keyword.comfortWord.isEmpty() && content.contains(keyword.comfortWord)) {
                    return keyword;
                }
            }
            return null;
        }

        public static class PayNotice {
            public String content;
            public String title;
        }

        public static class StartingPage {
            public String desc;
            public String image_url;
            public String link_type;
            public String link_url;
            public String share_url;
            public String title;
        }

        public static class ComforWords {
            public int type;
            public String word;
        }

        public static class NewYearKeyword {
            public String comfortWord;
            public String direction;
            public String effect;
        }
    }
}
