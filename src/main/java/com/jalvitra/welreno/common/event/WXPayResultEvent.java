/*
 * Wraps a single public integer error code passed in at construction.
 */
package com.jalvitra.welreno.common.event;

public class WXPayResultEvent {
    public int errCode;

    public WXPayResultEvent(int errCode) {
        this.errCode = errCode;
    }
}
