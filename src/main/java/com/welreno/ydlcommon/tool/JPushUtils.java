package com.welreno.ydlcommon.tool;

import cn.jpush.android.api.JPushInterface;

import com.welreno.ydlcommon.app.YdlCommonApp;

/**
 * This device's JPush registration id, sent with the login so the server can push to it.
 */
public class JPushUtils {
    /**
     * Uses the application context, so callers don't need an activity.
     */
    public static String getRegistrationID() {
        return JPushInterface.getRegistrationID(YdlCommonApp.INSTANCE.getApp());
    }
}
