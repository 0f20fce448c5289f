/*
 * Holds one boolean change flag, set by the constructor and replaceable through its setter, with
 * the getter returning the latest stored value.
 */
package com.jalvitra.welreno.common.event;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 用户切换 eventBus 事件
 */
public class UserChangeEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean change_flag;

    public UserChangeEvent(boolean change_flag) {
        this.change_flag = change_flag;
    }

    public boolean isChange_flag() {
        return change_flag;
    }

    public void setChange_flag(boolean change_flag) {
        this.change_flag = change_flag;
    }
}
