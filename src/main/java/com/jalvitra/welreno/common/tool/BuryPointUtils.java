/*
 * Sends analytics events through the SensorsDataAPI SDK. init stores the application context,
 * configures the SDK, registers a platform super property and records the install event. The
 * static helpers and the instance builder then track events, timers, screen views and the user id
 * through that stored context, so init has to run first. The builder keeps one shared property map
 * on a single instance: call createMap, then put, then burryPoint. Every method first asks
 * PatchProxy whether a patched version exists and, if so, forwards the call to it instead of
 * running its own body.
 */
package com.jalvitra.welreno.common.tool;

import android.app.Activity;
import android.content.Context;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.application.YDLApplication;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.AnalyticsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策 统计埋点类
 */

public class BuryPointUtils {
    /**
     * Static field read by every PatchProxy.isSupport call in this class; when isSupport returns
     * true, the method returns PatchProxy.accessDispatch's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * init reads this flag to choose the endpoints; it starts as false.
     */
    private static boolean isDebug = false;
    /**
     * Application context set by init; until then it is null, and every later SDK call here except
     * trackViewScreen passes it.
     */
    private static Context context;

    /**
     * These default-project URLs are used only when init finds isDebug true; otherwise init
     * replaces them with the production-project URLs.
     */
    private static String SA_SERVER_URL = "http://analytics.app.example:8006/sa?project=default";
    private static String SA_CONFIGURE_URL = "http://analytics.app.example:8006/config/?project=default";
    private static SensorsDataAPI.DebugMode SA_DEBUG_MODE = SensorsDataAPI.DebugMode.DEBUG_OFF;
    /**
     * Pending event properties: createMap creates the map, put fills it, and burryPoint or
     * trackViewScreen sets it back to null.
     */
    private HashMap<String, Object> mHashMap;
    /**
     * Single eager instance whose builder methods share one map, so two event builds interleaved
     * on it mix their properties.
     */
    private static BuryPointUtils sBuryPointUtils = new BuryPointUtils();
    public static BuryPointUtils getInstance() {
        return sBuryPointUtils;
    }
    /**
     * 初始化神策统计
     */
    public static void init() {
        // On a patch hit, init returns at once, and none of the SDK setup below runs.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 894, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 894, new Class[0], Void.TYPE);
            return;
        }
        context = YDLApplication.getInstance().getApplicationContext();
        SensorsDataAPI.sharedInstance(context);
        // With isDebug false, as it starts, init turns debugging off and switches both URLs from
        // the default project to the production project.
        if (!isDebug) {
            SA_DEBUG_MODE = SensorsDataAPI.DebugMode.DEBUG_OFF;
            SA_SERVER_URL = "http://analytics.app.example:8006/sa?project=production";
            SA_CONFIGURE_URL = "http://analytics.app.example:8006/config/?project=production";
        }
        SensorsDataAPI.sharedInstance(context, SA_SERVER_URL, SA_CONFIGURE_URL, SA_DEBUG_MODE);
        SensorsDataAPI.sharedInstance(context).enableEditingVTrack();
        try {
            //平台类型,后台区分
            JSONObject properties = new JSONObject();
            // The value becomes "Android-" followed by C.SHARE_TITLE; as a super property it is
            // attached to the events tracked after this call.
            properties.put("platformType", "Android" + "-" + C.SHARE_TITLE);
            SensorsDataAPI.sharedInstance(context).registerSuperProperties(properties);

            String channelName = AnalyticsConfig.getChannel(context);
            JSONObject properties1 = new JSONObject();
            // The channel name comes from Umeng's AnalyticsConfig and reaches the install event
            // through properties1.
            properties1.put("$utm_source", channelName);
            properties.put("$utm_campaign", "广告A");
            //这里只需要调用一次，且需要在其他Track之前
            SensorsDataAPI.sharedInstance(context).trackInstallation("AppInstall", properties1);
        } catch (JSONException e) {
            // The JSON error is only printed, and init goes on to enable auto tracking.
            e.printStackTrace();
        }

        // Auto tracking covers only app start and app end; screen views are recorded by hand
        // through trackViewScreen.
        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        SensorsDataAPI.sharedInstance(context).enableAutoTrack(eventTypeList);
    }


    /**
     * 计时开始
     */
    public static void eventStartTime(String eventName) {
        if (PatchProxy.isSupport(new Object[]{eventName}, null, changeQuickRedirect, true, 895, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{eventName}, null, changeQuickRedirect, true, 895, new Class[]{String.class}, Void.TYPE);
        } else {
            // Starts the SDK timer for this name, which is meant to be paired with a later track
            // of the same event name via buryPoint or burryPoint.
            SensorsDataAPI.sharedInstance(context).trackTimer(eventName);
        }
    }

    /**
     * 统计具体事件
     *
     * @param eventName   事件名称
     * @param properties  事件属性
     */
    public static void buryPoint(String eventName, JSONObject properties) {
        if (PatchProxy.isSupport(new Object[]{eventName, properties}, null, changeQuickRedirect, true, 896, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{eventName, properties}, null, changeQuickRedirect, true, 896, new Class[]{String.class, JSONObject.class}, Void.TYPE);
        } else {
            // Passes the caller's JSONObject straight to the SDK, with no copy and no reset of
            // mHashMap.
            SensorsDataAPI.sharedInstance(context).track(eventName, properties);
        }

    }

    /**
     * Creates a fresh map, dropping any unsent properties, and returns the shared singleton rather
     * than this.
     */
    public BuryPointUtils createMap() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 897, new Class[0], BuryPointUtils.class)) {
            return (BuryPointUtils) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 897, new Class[0], BuryPointUtils.class);
        } else {
            mHashMap = new HashMap<>();
            return sBuryPointUtils;
        }
    }

    /**
     * Every put overload stores into the same map and needs createMap first, since mHashMap is
     * null otherwise; a repeated key overwrites its earlier value. Example:
     * getInstance().createMap().put("id", 5).put("from", "home").burryPoint("Click").
     */
    public BuryPointUtils put(String key, Object value) {
        if (PatchProxy.isSupport(new Object[]{key, value}, this, changeQuickRedirect, false, 898, new Class[]{String.class, Object.class}, BuryPointUtils.class)) {
            return (BuryPointUtils) PatchProxy.accessDispatch(new Object[]{key, value}, this, changeQuickRedirect, false, 898, new Class[]{String.class, Object.class}, BuryPointUtils.class);
        } else {
            mHashMap.put(key, value);
            return sBuryPointUtils;
        }
    }

    /**
     * The Integer, String, Boolean and Long overloads behave the same as the Object one; they
     * differ only in the parameter type they accept.
     */
    public BuryPointUtils put(String key, Integer value) {
        if (PatchProxy.isSupport(new Object[]{key, value}, this, changeQuickRedirect, false, 899, new Class[]{String.class, Integer.class}, BuryPointUtils.class)) {
            return (BuryPointUtils) PatchProxy.accessDispatch(new Object[]{key, value}, this, changeQuickRedirect, false, 899, new Class[]{String.class, Integer.class}, BuryPointUtils.class);
        } else {
            mHashMap.put(key, value);
            return sBuryPointUtils;
        }
    }

    public BuryPointUtils put(String key, String value) {
        if (PatchProxy.isSupport(new Object[]{key, value}, this, changeQuickRedirect, false, 900, new Class[]{String.class, String.class}, BuryPointUtils.class)) {
            return (BuryPointUtils) PatchProxy.accessDispatch(new Object[]{key, value}, this, changeQuickRedirect, false, 900, new Class[]{String.class, String.class}, BuryPointUtils.class);
        } else {
            mHashMap.put(key, value);
            return sBuryPointUtils;
        }
    }

    public BuryPointUtils put(String key, Boolean value) {
        if (PatchProxy.isSupport(new Object[]{key, value}, this, changeQuickRedirect, false, 901, new Class[]{String.class, Boolean.class}, BuryPointUtils.class)) {
            return (BuryPointUtils) PatchProxy.accessDispatch(new Object[]{key, value}, this, changeQuickRedirect, false, 901, new Class[]{String.class, Boolean.class}, BuryPointUtils.class);
        } else {
            mHashMap.put(key, value);
            return sBuryPointUtils;
        }
    }

    public BuryPointUtils put(String key, Long value) {
        if (PatchProxy.isSupport(new Object[]{key, value}, this, changeQuickRedirect, false, 902, new Class[]{String.class, Long.class}, BuryPointUtils.class)) {
            return (BuryPointUtils) PatchProxy.accessDispatch(new Object[]{key, value}, this, changeQuickRedirect, false, 902, new Class[]{String.class, Long.class}, BuryPointUtils.class);
        } else {
            mHashMap.put(key, value);
            return sBuryPointUtils;
        }
    }

    /**
     * Tracks the pending properties under eventName; if mHashMap is null (no createMap, or already
     * sent), it only logs and tracks nothing.
     */
    public void burryPoint(String eventName) {
        if (PatchProxy.isSupport(new Object[]{eventName}, this, changeQuickRedirect, false, 903, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{eventName}, this, changeQuickRedirect, false, 903, new Class[]{String.class}, Void.TYPE);
        } else {
            LogUtil.d("burryPoint: " + eventName);
            if (mHashMap != null) {
                try {
                    JSONObject properties = new JSONObject();
                    for (String key : mHashMap.keySet()) {
                        // Copies each entry into the JSON object; under org.json, a null value
                        // removes that key instead of storing it.
                        properties.put(key, mHashMap.get(key));
                    }
                    SensorsDataAPI.sharedInstance(context).track(eventName, properties);
                } catch (Exception e) {
                    LogUtil.e("burry point error: " + e);
                } finally {
                    // Clearing in finally means each createMap batch is sent at most once, even
                    // when tracking fails.
                    mHashMap = null;
                }
            }
        }
    }


    /**
     * 手动记录页面浏览事件
     */
    public void trackViewScreen(Activity activity, String title, String screenName) {
        if (PatchProxy.isSupport(new Object[]{activity, title, screenName}, this, changeQuickRedirect, false, 904, new Class[]{Activity.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, title, screenName}, this, changeQuickRedirect, false, 904, new Class[]{Activity.class, String.class, String.class}, Void.TYPE);
        } else {
            try {
                JSONObject properties = new JSONObject();
                properties.put("$title", title);
                properties.put("$screen_name", screenName);
                // Uses the activity as the context and null for the screen URL, so the title and
                // screen name are the only data added here.
                SensorsDataAPI.sharedInstance(activity).trackViewScreen(null, properties);
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Clearing here also throws away any properties a caller had built but not yet
                // sent through burryPoint.
                mHashMap = null;
            }
        }
    }

    public static void bindUid(String uid) {
        if (PatchProxy.isSupport(new Object[]{uid}, null, changeQuickRedirect, true, 905, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{uid}, null, changeQuickRedirect, true, 905, new Class[]{String.class}, Void.TYPE);
        } else {
            // Logs the user in under this id, so the SDK ties the events that follow to that user.
            SensorsDataAPI.sharedInstance(context).login(uid);
        }
    }
}
