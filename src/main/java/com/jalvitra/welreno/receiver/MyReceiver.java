/*
 * Handles JPush broadcasts by switching on the intent action, after first logging each intent and
 * its extras through printBundle. Registration, rich-push and connection actions are only logged.
 * Custom messages are logged and then passed to processCustomMessage. A received notification
 * posts a RefreshRecentContactListEvent on the default EventBus, and an opened notification goes
 * to skip. skip reads a "type" field from the notification's JSON extra and starts MainActivity
 * with the matching tab index in a nested Bundle stored under "bundle".
 */
package com.jalvitra.welreno.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalvitra.welreno.MainActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.event.RefreshRecentContactListEvent;

import de.greenrobot.event.EventBus;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理 JPush 推送广播
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Passed to PatchProxy.isSupport at the start of each method; on a match the patched code runs
     * and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "JPush";


    @Override
    public void onReceive(Context context, Intent intent) {
        if (PatchProxy.isSupport(new Object[]{context, intent}, this, changeQuickRedirect, false, 520, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, intent}, this, changeQuickRedirect, false, 520, new Class[]{Context.class, Intent.class}, Void.TYPE);
            return;
        }
        Bundle bundle = intent.getExtras();
        // Logs on every broadcast, before any branch runs.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        // Actions are compared with literal JPush action strings; the first match wins, and an
        // unknown action is only logged.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            processCustomMessage(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            // Lets any EventBus subscriber to RefreshRecentContactListEvent react to the new
            // notification without holding a reference to this receiver.
            EventBus.getDefault().post(new RefreshRecentContactListEvent());
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            skip(context, bundle);
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // A null target and a true static flag are passed because printBundle is static.
        if (PatchProxy.isSupport(new Object[]{bundle}, null, changeQuickRedirect, true, 521, new Class[]{Bundle.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{bundle}, null, changeQuickRedirect, true, 521, new Class[]{Bundle.class}, String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter for its stored type: the notification ID as int, the
        // connection change as boolean, the JSON extra one field at a time, and every other key as
        // String.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra adds nothing to the output and moves on to the next key.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON field gets its own line; for example, the extra
                    // {"type":"2"} produces "key:cn.jpush.android.EXTRA, value: [type - 2]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // The catch sits inside the loop, so a malformed extra drops only its own
                    // lines and the other keys are still printed.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }

        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {

    }

    /**
     * 点击通知栏Notification进入应用时，Intent调用
     */
    private void skip(Context context, Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{context, bundle}, this, changeQuickRedirect, false, 522, new Class[]{Context.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, bundle}, this, changeQuickRedirect, false, 522, new Class[]{Context.class, Bundle.class}, Void.TYPE);
            return;
        }
        // type stays null when the extra is missing (it defaults to "{}"), is not JSON, or has no
        // "type" field, because getString then throws JSONException.
        String type = null;
        try {
            JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA", "{}"));
            type = jsonObject.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "[MyReceiver] 用户点击打开了通知" + type);

        // Maps type "1" to tab 4, "2" to tab 2 and a missing type to tab 0; other type values
        // leave i null, so no activity starts.
        Intent i = null;
        if ("1".equals(type)) {
            i = new Intent(context, MainActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putInt("tab", 4);
            i.putExtra("bundle", bundle1);
        } else if ("2".equals(type)) {
            i = new Intent(context, MainActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putInt("tab", 2);
            i.putExtra("bundle", bundle1);
        } else if ("3".equals(type)) {

        } else if (type == null) {
            i = new Intent(context, MainActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putInt("tab", 0);
            i.putExtra("bundle", bundle1);
        }
        if (i != null) {
            // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP removes
            // activities above an existing MainActivity instance in the task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        }


    }
}
