/*
 * Stand-in for the JPush Android SDK (cn.jpush.android, not served by any registry). There is no
 * push server here: nothing arrives by itself. A test delivers a push as the SDK would, by
 * broadcasting an intent with the ACTION_* and EXTRA_* names below.
 */
package cn.jpush.android.api;

import android.content.Context;

/** The style of the notifications the SDK shows for pushes. */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
