/*
 * Holds the same two fields as UpdateStatusBean: a message and an update_status code.
 */
package com.welreno.im.message.bean;

/**
 * 全部标记已读的结果（sms/update-read）
 */
public class MsgReadAll {
    public String msg;
    public int update_status;
}
