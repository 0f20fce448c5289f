package com.welreno.ydlcommon.event;

/**
 * Posted when the IM account's login state changes (1: logged in on another device).
 */
public class AccountChangeEvent {
    /**
     * Public and mutable; receivers read the code directly.
     */
    public int code;

    public AccountChangeEvent(int code) {
        this.code = code;
    }
}
