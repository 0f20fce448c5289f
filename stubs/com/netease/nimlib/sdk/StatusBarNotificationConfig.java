/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); see standin/LocalServer.java.
 */
package com.netease.nimlib.sdk;

/** How incoming messages are announced in the status bar. */
public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    /** the activity a tap on the notification opens */
    public Class<? extends android.app.Activity> notificationEntrance;
    public int notificationSmallIconId;
}
