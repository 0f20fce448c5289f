package com.welreno.dynamic.model;

import com.welreno.ydlcommon.data.ShareData;

/**
 * One comment on a trend, or a reply to a comment: its writer, text, the text it replies to, and
 * whether the current user has liked it (is_zan 1 liked, 2 not).
 */
public class CommentBean {
    private int id;
    private int uid;
    private String name;
    private String content;
    private String header;
    private int aid;          // the trend's id
    private int zan_count;
    private int doctor_id;    // the expert's id when user_type is 2
    /**
     * to_name and to_content describe the comment this one answers.
     */
    private String to_name;
    private String to_content;
    private String time_str;
    private int gender;
    private int user_type;    // 2: an expert
    private int is_zan;
    private ShareData share_data;

    /**
     * share_data is not a constructor argument and stays null for objects built here.
     */
    public CommentBean(int id, int uid, String name, String content, String header, int aid, int zan_count,
                       int doctor_id, String to_name, String to_content, String time_str, int gender, int user_type, int is_zan) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.content = content;
        this.header = header;
        this.aid = aid;
        this.zan_count = zan_count;
        this.doctor_id = doctor_id;
        this.to_name = to_name;
        this.to_content = to_content;
        this.time_str = time_str;
        this.gender = gender;
        this.user_type = user_type;
        this.is_zan = is_zan;
    }

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getHeader() {
        return header;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public String getTo_name() {
        return to_name;
    }

    public String getTo_content() {
        return to_content;
    }

    public String getTime_str() {
        return time_str;
    }

    public int getGender() {
        return gender;
    }

    public int getUser_type() {
        return user_type;
    }

    /**
     * 1 when the current user has liked it, 2 when not, so test for 1 rather than non-zero.
     */
    public int getIs_zan() {
        return is_zan;
    }

    public ShareData getShare_data() {
        return share_data;
    }
}
