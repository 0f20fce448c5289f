/*
 * Stand-in for the SensorsData analytics SDK 1.x (not served by any registry). There is no
 * analytics server here: events are accepted and nothing is sent anywhere; every call succeeds.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.List;

public class SensorsDataAPI {
    /** How the SDK reports while debugging. */
    public enum DebugMode {
        DEBUG_OFF, DEBUG_ONLY, DEBUG_AND_TRACK
    }

    /** The events the SDK can track by itself. */
    public enum AutoTrackEventType {
        APP_START, APP_END
    }

    private static SensorsDataAPI instance;

    private SensorsDataAPI() {
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI();
        }
        return instance;
    }

    public static SensorsDataAPI sharedInstance(Context context) {
        return sharedInstance();
    }

    /**
     * The server URL, configure URL and debug mode are ignored here, though the real SDK uses them
     * to decide where and how events are sent.
     */
    public static SensorsDataAPI sharedInstance(Context context, String serverUrl, String configureUrl, DebugMode debugMode) {
        return sharedInstance();
    }

    public void enableEditingVTrack() {
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
    }

    public void registerSuperProperties(JSONObject superProperties) {
    }

    public void trackInstallation(String eventName, JSONObject properties) {
    }

    public void trackTimer(String eventName) {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void trackViewScreen(String url, JSONObject properties) {
    }

    public void login(String loginId) {
    }

    public void showUpWebView(WebView webView, boolean isSupportJellyBean) {
    }

    public void showUpX5WebView(Object x5WebView, boolean enableVerify) {
    }
}
