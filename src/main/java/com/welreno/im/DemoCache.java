/*
 * Holds process-wide static state for the chat screens: the logged-in account, the application
 * context, the status bar notification config and a flag for whether the main task is launching.
 * Each value sits in a plain static field, so it is null or false until its setter runs.
 * setAccount also forwards the account to NimUIKit, so the two stay in step.
 */
package com.welreno.im;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * SDK缓存类，需要在此保存用户信息及设置<br>
 */
public class DemoCache {
    public static ChangeQuickRedirect changeQuickRedirect;
    // context
    private static Context context;

    // 当前登录帐号
    private static String account;

    // 状态栏通知配置
    private static StatusBarNotificationConfig notificationConfig;

    private static boolean mainTaskLaunching;

    /**
     * Resets only the account; the context, the notification config and the launch flag keep their
     * values, and NimUIKit is not told of the change.
     */
    public static void clear() {
        account = null;

    }

    public static String getAccount() {
        // Null is mapped to the empty string, so callers can compare or concatenate the result
        // without a null check.
        return account == null ? "" : account;
    }

    public static void setAccount(String account) {
        if (PatchProxy.isSupport(new Object[]{account}, null, changeQuickRedirect, true, 3639, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{account}, null, changeQuickRedirect, true, 3639, new Class[]{String.class}, Void.TYPE);
        } else {
            // The local copy is updated before NimUIKit gets the same value, keeping both in
            // agreement.
            DemoCache.account = account;
            NimUIKit.setAccount(account);
        }
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 3640, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 3640, new Class[]{Context.class}, Void.TYPE);
        } else {
            // The application context is stored instead of the one passed in, so an Activity
            // handed in here is not held by the static field; a null argument throws here.
            DemoCache.context = context.getApplicationContext();
        }
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        DemoCache.mainTaskLaunching = mainTaskLaunching;
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }
}
