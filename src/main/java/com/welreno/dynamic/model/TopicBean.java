/*
 * Holds topic, active_ and poster values as flat public fields. The visit, posts and focus counts
 * are strings, while active_id is an int.
 */
package com.welreno.dynamic.model;

public class TopicBean {
    public String header;
    public String name;
    public String time_str;
    public int active_id;
    public String active_uid;
    public String active_title;
    public String topic_id;
    public String topic_title;
    public String topic_cover;
    public String visit_count;
    public String posts_count;
    public String describe;
    public String focuse_count;
}
