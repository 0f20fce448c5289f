/*
 * Each method reads one value straight from the display metrics or from android.os.Build, and no
 * method keeps any state.
 */
package com.welreno.common.tools;

import android.content.Context;
import android.os.Build;

/**
 * Device facts: screen size in pixels, build brand/model, SDK and OS version.
 */
public class RxDeviceTool {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getBuildBrandModel() {
        // Brand and model are joined by one space, so brand "acme" and model "X1" give "acme X1".
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getBuildMANUFACTURER() {
        return Build.MANUFACTURER;
    }

    public static String getSDKVersionName() {
        // Returns the release string, such as "9", and not the API level number.
        return Build.VERSION.RELEASE;
    }

    public static String getOsBuileVersion() {
        // Returns Build.DISPLAY, the build ID string intended for display.
        return Build.DISPLAY;
    }

    public static String getAppVersionName(Context context) {
        return RxAppTool.getAppVersionName(context);
    }
}
