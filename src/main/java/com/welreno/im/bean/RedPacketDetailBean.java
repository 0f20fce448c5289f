package com.welreno.im.bean;

/**
 * 红包信息（uc/bonus-info）
 */
public class RedPacketDetailBean {
    public String bonus_id;
    public String create_time;
    public String get_time;
    public String money;
    public int status;
    public String status_des;
    public String title;
    public String to_uid;
    public String uid;
}
