/*
 * Wraps one public boolean flag, set by the constructor, for a running-status change.
 */
package com.jalvitra.welreno.common.event;

public class AppRunningStatusChange {
    public boolean isRuningBackground;

    public AppRunningStatusChange(boolean isRuningBackground) {
        this.isRuningBackground = isRuningBackground;
    }
}
