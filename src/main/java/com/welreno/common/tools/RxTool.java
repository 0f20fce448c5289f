package com.welreno.common.tools;

import android.content.Context;

/**
 * Holds the application context for the Rx*Tool helpers; init runs at the app's start.
 */
public class RxTool {
    private static Context context;

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held past its life.
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("RxTool.init was not called");
        }
        return context;
    }
}
