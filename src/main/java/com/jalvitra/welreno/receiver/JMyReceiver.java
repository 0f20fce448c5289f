/*
 * Empty subclass of the JPush message receiver that keeps all inherited behaviour.
 */
package com.jalvitra.welreno.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JMyReceiver extends JPushMessageReceiver {
}
