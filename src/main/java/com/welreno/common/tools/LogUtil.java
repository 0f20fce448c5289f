package com.welreno.common.tools;

import android.util.Log;

/**
 * Log helpers: a message alone goes under the default tag, or under the tag given.
 */
public class LogUtil {
    /**
     * Used by the one-argument d, i and e. ui logs under its own fixed tag.
     */
    private static final String TAG = "ydl";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into "null", because android.util.Log rejects a null
        // message.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void ui(String msg) {
        // This logs under the fixed tag "ui" at info level, no matter what the default tag is.
        Log.i("ui", String.valueOf(msg));
    }
}
