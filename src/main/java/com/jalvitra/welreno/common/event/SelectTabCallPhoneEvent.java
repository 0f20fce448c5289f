/*
 * Carries one integer tab value from the constructor in a public field.
 */
package com.jalvitra.welreno.common.event;

/**
 * 更具选择不同Tab 拨号
 */

public class SelectTabCallPhoneEvent {
    public int tab;

    public SelectTabCallPhoneEvent(int tab) {
        this.tab = tab;
    }
}
