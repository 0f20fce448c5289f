/*
 * Posts a notification that carries a given unread-message count for the launcher badge. The
 * method builds a plain notification and then uses reflection to reach a hidden extraNotification
 * object and call its setMessageCount. If any reflective step fails, the error is printed and the
 * notification is still posted, just without a count.
 */
package com.jalvitra.welreno.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 桌面消息推送
 */
public class DesktopNumManager {
    /**
     * Redirect hook checked before the body runs: when PatchProxy.isSupport returns true, the call
     * goes to accessDispatch and the code below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 小米未读消息数
     */
    public static void updateMIUInum(Context context, int num) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(num)}, null, changeQuickRedirect, true, 2373, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(num)}, null, changeQuickRedirect, true, 2373, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder mBuilder = new Notification.Builder(context).setContentTitle("通知").setContentText("未读消息")
                .setSmallIcon(R.mipmap.ic_launcher);
        Notification notification = mBuilder.build();
        try {
            // MIUI keeps the badge count in a hidden extraNotification field
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posting with the fixed id 0 replaces the previous notification from this method instead
        // of stacking a new one.
        mNotificationManager.notify(0, notification);
    }
}
