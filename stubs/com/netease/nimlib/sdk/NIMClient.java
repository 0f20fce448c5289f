/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); the services are kept by
 * standin/LocalServer.java.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.standin.LocalServer;

/** The SDK's entry: set-up, the services, and the client's login state. */
public class NIMClient {
    private static Context context;
    private static SDKOptions options = new SDKOptions();

    private NIMClient() {
    }

    /** Sets the SDK up; with a login info the client logs in at once. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context.getApplicationContext();
        if (options != null) {
            NIMClient.options = options;
        }
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    public static <T> T getService(Class<T> service) {
        return service.cast(LocalServer.get());
    }

    public static StatusCode getStatus() {
        return LocalServer.get().getStatus();
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        options.statusBarNotificationConfig = config;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static Context getContext() {
        return context;
    }
}
