/*
 * Carries one mutable boolean as a simple event object; it is set at construction and can be read
 * or replaced through its getter and setter.
 */
package com.jalvitra.welreno.mine;

public class UserChangeEvent {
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
