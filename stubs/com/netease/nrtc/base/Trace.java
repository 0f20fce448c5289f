/*
 * Stand-in for NetEase NRTC (the real-time call engine: native code, not served). Its trace log
 * goes to the platform log.
 */
package com.netease.nrtc.base;

import android.util.Log;

public class Trace {
    /** Writes a trace line. */
    public static void a(String tag, String msg) {
        Log.i(tag, msg);
    }
}
