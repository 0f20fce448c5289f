package com.welreno.im.bean;

/**
 * 消息首页的一行（sms/home-new）：系统消息、通知或与某人的会话
 */
public class MsgHome {
    public int is_top;
    public String doctor_id;
    public String time;
    public String num;
    public String content;
    public String type;
    public int is_read;
    public String head;
    public String title;
    public String chat_type;
    public String toName;
    public String toUid;
    public int utype;

    public MsgHome(String head, String title, String content, String type, int is_read, String chat_type) {
        this.head = head;
        this.title = title;
        this.content = content;
        this.type = type;
        this.is_read = is_read;
        this.chat_type = chat_type;
    }
}
