/*
 * Process-wide static holder for the signed-in IM account, the application context, the status bar
 * notification config and a flag for main-process startup work. Every member is static, so all
 * callers share one copy, and nothing here synchronizes access. setAccount also pushes the account
 * into NimUIKit, while clear only resets the local field.
 */
package com.jalvitra.welreno;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class DemoCache {
    /**
     * Robust patch slot: when it holds a patch for a method, the PatchProxy checks below forward
     * the call to it and skip the original body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static Context context;
    private static String account;
    public static void clear() {
        account = null;
    }

    public static String getAccount() {
        // A null account (never set, or reset by clear) reads as an empty string, so callers need
        // no null check.
        return account == null ? "" : account;
    }

    public static void setAccount(String account) {
        if (PatchProxy.isSupport(new Object[]{account}, null, changeQuickRedirect, true, 1148, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{account}, null, changeQuickRedirect, true, 1148, new Class[]{String.class}, Void.TYPE);
            return;
        }
        DemoCache.account = account;
        // Keeps the UI kit's account in step with this cache; clear does not call this, so a reset
        // does not reach the kit.
        NimUIKit.setAccount(DemoCache.account);
    }
    /**
     * 通知栏提醒配置
     */
    private static StatusBarNotificationConfig notificationConfig;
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
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 1149, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 1149, new Class[]{Context.class}, Void.TYPE);
        } else {
            // Stores the application context rather than the one passed in, so a short-lived
            // Activity is not held by this static field; context must be non-null.
            DemoCache.context = context.getApplicationContext();
        }
    }
    /**
     * 在主进程的一些初始化操作是否完成
     */
    private static boolean mainTaskLaunching;
    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        DemoCache.mainTaskLaunching = mainTaskLaunching;
    }
    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }
}
