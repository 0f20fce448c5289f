/*
 * One entry of the message list, held in public fields with no logic. The snake_case names follow
 * the response keys, so renaming a field changes what gets filled.
 */
package com.welreno.im.message.bean;

import com.welreno.ydlcommon.data.ShareData;

/**
 * 消息列表的一条（sms/list）
 */
public class MsgData {
    public String id;
    public int type;
    public String type_title;
    public String content;
    public String create_time;
    public String image_url;
    /** 1 未读，2 已读 */
    public int is_read;
    public String link;
    public String relation_id;
    public String relation_id2;
    public ShareData share;
}
