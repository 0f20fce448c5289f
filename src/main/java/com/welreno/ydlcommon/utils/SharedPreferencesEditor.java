/*
 * Opens the app's private SharedPreferences file of the given name on each call; the methods
 * without a file name use ydl_common_sp. A read of a missing key returns an empty string. Writes
 * use apply, which saves to disk in the background while later reads in the process see the value
 * at once.
 */
package com.welreno.ydlcommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welreno.ydlcommon.app.YdlCommonApp;

/**
 * Strings kept in the app's SharedPreferences: in the common file, or in a named file.
 */
public class SharedPreferencesEditor {
    private static final String COMMON = "ydl_common_sp";

    private static SharedPreferences prefs(String name) {
        return YdlCommonApp.INSTANCE.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs(COMMON).getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs(COMMON).edit().putString(key, value).apply();
    }

    public static String getFileString(String fileName, String key) {
        return prefs(fileName).getString(key, "");
    }

    public static void putFileString(String fileName, String key, String value) {
        prefs(fileName).edit().putString(key, value).apply();
    }
}
