/*
 * Reads sizes from the system Resources' display metrics and from the platform's status_bar_height
 * dimen.
 */
package com.welreno.ydlcommon.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen width in pixels and the status bar's height.
 */
public class ScreenUtil {
    /**
     * Read once when the class loads, so later changes to the display are not seen.
     */
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the platform defines no such dimen, which gives a height of 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
