/*
 * Carries one int tab index, which the constructor sets and which stays publicly writable.
 */
package com.jalvitra.welreno;

public class SelectTabCallPhoneEvent {

    public SelectTabCallPhoneEvent(int tab) {
        this.tab = tab;
    }

    public  int tab;
}
