/*
 * Holds a single mutable boolean, set by the constructor and replaceable through the setter, with
 * the getter returning the last stored value.
 */
package com.jalvitra.welreno.common.event;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 消息两种状态滑动时是否把消息设置为已读的表示。
 */
public class CanMessageScrollEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts as whatever the constructor received; there is no default.
     */
    private boolean canScoll;

    public boolean isCanScoll() {
        return canScoll;
    }

    public void setCanScoll(boolean canScoll) {
        this.canScoll = canScoll;
    }

    public CanMessageScrollEvent(boolean canScoll) {
        this.canScoll = canScoll;
    }
}
