/*
 * Stand-in for the JPush Android SDK (cn.jpush.android, not served by any registry). There is no
 * push server here: nothing arrives by itself. A test delivers a push as the SDK would, by
 * broadcasting an intent with the ACTION_* and EXTRA_* names below.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The SDK's receiver for its own service events (tags, aliases); no service sends any here. */
public class JPushMessageReceiver extends BroadcastReceiver {
    /**
     * This is empty, unlike the SDK's receiver, which passes each event on to its callback
     * methods.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
