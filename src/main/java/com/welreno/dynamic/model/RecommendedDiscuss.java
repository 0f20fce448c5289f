package com.welreno.dynamic.model;

/**
 * One comment line shown under a recommended trend: who wrote it, to whom it replies, and its text.
 */
public class RecommendedDiscuss {
    /**
     * No constructor or setters: the fields are filled only by reflection, as a JSON parser does.
     */
    private String user_name;
    private String reply_user_name;
    private String content;

    public String getUser_name() {
        return user_name;
    }

    public String getReply_user_name() {
        return reply_user_name;
    }

    public String getContent() {
        return content;
    }
}
