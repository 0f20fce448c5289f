package com.welreno.dynamic.model;

import java.util.List;

/**
 * A reply with the trend it belongs to, as the reply-detail request returns it: the trend, the
 * people who liked the trend, and the reply itself.
 */
public class TrendsReplyBean {
    public TrendsDetailInfoBean.TrendBody active;
    /**
     * The people who liked the trend, not the reply.
     */
    public List<TrendsDetailInfoBean.ZanImg> members;
    public CommentBean comment;
}
