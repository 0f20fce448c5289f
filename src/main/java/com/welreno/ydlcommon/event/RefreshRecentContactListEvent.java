package com.welreno.ydlcommon.event;

/**
 * 发布订单时，刷新“我的”界面的“最近联系人” 的事件类
 */

public class RefreshRecentContactListEvent {

    /**
     * Event for refreshing recent contacts. The no-arg constructor leaves isFresh false.
     */
    public boolean isFresh = false;

    public RefreshRecentContactListEvent(boolean isFresh) {
        this.isFresh = isFresh;
    }

    public RefreshRecentContactListEvent() {
    }
}
