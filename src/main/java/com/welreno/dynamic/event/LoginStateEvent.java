/*
 * Carries one login_state string, set at construction and replaceable later through
 * setLogin_state.
 */
package com.welreno.dynamic.event;

public class LoginStateEvent {
    private String login_state;
    public LoginStateEvent(String login_state){
        this.login_state = login_state;
    }


    public String getLogin_state() {
        return login_state;
    }

    public void setLogin_state(String login_state) {
        this.login_state = login_state;
    }
}
