/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published).
 */
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

public class LogUtil {
    public static void ui(String msg) {
        Log.i("ui", msg);
    }
}
