package com.welreno.im.message.bean;

/**
 * 标记已读的结果（sms/update-read）
 */
public class UpdateStatusBean {
    /**
     * Same shape as MsgReadAll. Either bean reads the same endpoint.
     */
    public String msg;
    /** 1 有消息被标记为已读 */
    public int update_status;
}
