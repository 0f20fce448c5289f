/*
 * Read-only holder for a pushed system message: a post time plus its items, each with text, image,
 * link and share data. There are no setters or constructors taking values, so the fields are only
 * filled by reflection-based parsing. getItems returns the parsed list itself, and it is null when
 * nothing filled it.
 */
package com.welreno.im.message.bean;

import com.welreno.ydlcommon.data.ShareData;

import java.util.List;

/**
 * 系统消息（sms/list）：一次推送，含一条或多条内容
 */
public class SystemMsgBean {
    private String post_time;
    private List<SystemMBean> items;

    public String getPost_time() {
        return post_time;
    }

    public List<SystemMBean> getItems() {
        return items;
    }

    /**
     * Static nested, so a parser can create items without an outer SystemMsgBean instance.
     */
    public static class SystemMBean {
        private String content;
        private String image_url;
        private String link;
        private ShareData share;

        public String getContent() {
            return content;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getLink() {
            return link;
        }

        public ShareData getShare() {
            return share;
        }
    }
}
