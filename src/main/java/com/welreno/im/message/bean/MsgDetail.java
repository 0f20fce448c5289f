/*
 * Public fields only. Unlike MsgData, the related id here is named relation_id1.
 */
package com.welreno.im.message.bean;

/**
 * 消息详情（sms/detail）
 */
public class MsgDetail {
    public String id;
    public int type;
    public String content;
    public String create_time;
    public String image_url;
    public String relation_id1;
}
