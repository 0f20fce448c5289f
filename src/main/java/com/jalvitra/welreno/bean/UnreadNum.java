package com.jalvitra.welreno.bean;

/**
 * 未读消息总和
 */
public class UnreadNum {
    /**
     * A String, so callers must parse it before doing any arithmetic.
     */
    public String num ;
}
