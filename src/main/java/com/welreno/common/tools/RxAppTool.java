/*
 * Both getters share packageInfo, which looks up this app's own package with no flags and turns
 * NameNotFoundException into null.
 */
package com.welreno.common.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version name and code from the package manager ("" and -1 when not found).
 */
public class RxAppTool {
    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A failed lookup and a null versionName both give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns the int versionCode field, or -1 when the lookup failed.
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
