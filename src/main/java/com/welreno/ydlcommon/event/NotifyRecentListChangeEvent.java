package com.welreno.ydlcommon.event;

/**
 * Event with a public code field and no constructor, so code starts at 0 until a sender sets it.
 */
public class NotifyRecentListChangeEvent {
    /**
     * code = 20 表示删除操作，将会删除全部的记录
     * code = 1 表示检查指定id能否删除，如果可以，再删除
     */
    public int code;
}
