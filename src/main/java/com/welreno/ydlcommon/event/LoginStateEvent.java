package com.welreno.ydlcommon.event;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Eventbus
 * 登录状态要更新的消息
 */
public class LoginStateEvent {
    /**
     * Hot-fix patch hook, never assigned here. login_state is a free string with no fixed set of
     * values in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String login_state;

    public LoginStateEvent(String login_state) {
        this.login_state = login_state;
    }

    public String getLogin_state() {
        return login_state;
    }

    public void setLogin_state(String login_state) {
        this.login_state = login_state;
    }
}
