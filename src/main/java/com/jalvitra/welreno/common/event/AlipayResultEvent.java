/*
 * Wraps a single public integer error code passed in at construction.
 */
package com.jalvitra.welreno.common.event;

public class AlipayResultEvent {
    public int errCode;

    public AlipayResultEvent(int errCode) {
        this.errCode = errCode;
    }
}
