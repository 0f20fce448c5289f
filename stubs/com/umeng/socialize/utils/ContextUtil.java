/*
 * Stand-in for Umeng Share (com.umeng.socialize, not served by any registry): a sign-in and share
 * service that can't be reached here, so every share and sign-in answers its listener's error path.
 */
package com.umeng.socialize.utils;

import android.content.Context;

/** Holds the application context the share module was given. */
public final class ContextUtil {
    private static Context context;

    private ContextUtil() {
    }

    public static void setContext(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** The package name of the app the share module was set up in. */
    public static String getPackageName() {
        return context == null ? null : context.getPackageName();
    }
}
