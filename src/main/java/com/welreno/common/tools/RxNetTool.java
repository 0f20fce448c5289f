/*
 * All three methods read the same active NetworkInfo through active. That value is null when there
 * is no ConnectivityManager or no active network, and each method treats null as no connection.
 */
package com.welreno.common.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The active network: connected or not, Wi-Fi or not, and its type name.
 */
public class RxNetTool {
    private static NetworkInfo active(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = active(context);
        // Only a connected network of TYPE_WIFI counts, so mobile data gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static String getNetWorkTypeName(Context context) {
        NetworkInfo info = active(context);
        if (info == null || !info.isConnected()) {
            return "NETWORK_NO";
        }
        // Returns the platform's type name, such as WIFI or MOBILE.
        return info.getTypeName();
    }
}
