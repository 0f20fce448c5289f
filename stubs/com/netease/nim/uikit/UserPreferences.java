/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published): the chat settings kept
 * in the app's preferences.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {
    private static final String KEY_EAR_PHONE_MODE = "KEY_EAR_PHONE_MODE";

    public static boolean isEarPhoneModeEnable() {
        return preferences().getBoolean(KEY_EAR_PHONE_MODE, false);
    }

    public static void setEarPhoneModeEnable(boolean on) {
        preferences().edit().putBoolean(KEY_EAR_PHONE_MODE, on).apply();
    }

    private static SharedPreferences preferences() {
        return NimUIKit.getContext().getSharedPreferences("Nim.uikit." + NimUIKit.getAccount(), Context.MODE_PRIVATE);
    }
}
