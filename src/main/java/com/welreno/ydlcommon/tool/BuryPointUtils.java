/*
 * Sends analytics events to the Sensors Analytics SDK through static setup calls and a shared
 * builder object. init stores the application context in a static field, picks the server and
 * config endpoints and starts the SDK. It then registers a platformType super property, reports an
 * install event carrying the channel, and turns on auto-tracking of app start and end. Every other
 * method reaches the SDK through that stored context, so init must run first. Custom events are
 * built on the single instance: createMap, then chained put calls, then burryPoint, which sends
 * the map and discards it.
 */
package com.welreno.ydlcommon.tool;

import android.app.Activity;
import android.content.Context;

import com.meituan.android.walle.WalleChannelReader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.welreno.common.tools.LogUtil;
import com.welreno.ydlcommon.app.YdlCommonApp;
import com.welreno.ydlcommon.data.YdlDataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SA埋点工具类
 */
public class BuryPointUtils {

    private static boolean isDebug = false;
    private static Context context;
    /**
     * These default-project endpoints are replaced in init whenever isDebug is false.
     */
    private static String SA_SERVER_URL = "http://analytics-host.example:8006/sa?project=default";
    private static String SA_CONFIGURE_URL = "http://analytics-host.example:8006/config/?project=default";
    private static SensorsDataAPI.DebugMode SA_DEBUG_MODE = SensorsDataAPI.DebugMode.DEBUG_OFF;

    /**
     * mHashMap belongs to this one instance and is shared by every caller of getInstance, so two
     * events built at the same time would mix their properties.
     */
    private static BuryPointUtils sBuryPointUtils = new BuryPointUtils();
    private HashMap<String, Object> mHashMap;

    public static BuryPointUtils getInstance() {
        return sBuryPointUtils;
    }

    /**
     * 初始化神策
     */
    public static void init() {
        context = YdlCommonApp.INSTANCE.getApp();
        // isDebug is never assigned here, so init always switches to the production project.
        if (!isDebug) {
            SA_DEBUG_MODE = SensorsDataAPI.DebugMode.DEBUG_OFF;
            SA_SERVER_URL = "http://analytics-host.example:8006/sa?project=production";
            SA_CONFIGURE_URL = "http://analytics-host.example:8006/config/?project=production";
        }
        final String saConfigureURL = SA_CONFIGURE_URL;
        // The SDK must be created with its URLs here before the sharedInstance(context) calls
        // below can reach it.
        SensorsDataAPI.sharedInstance(context, SA_SERVER_URL, saConfigureURL, SA_DEBUG_MODE); //初始化 SDK
        //添加可视化埋点
        SensorsDataAPI.sharedInstance(context).enableEditingVTrack();

        try {
            JSONObject properties = new JSONObject();
            // As a super property this value is attached to later events; for a channel name
            // starting with "ATK_5" it is "Android-心理FM".
            properties.put("platformType", "Android-" + getShareTitle());   //设置platformType属性
            SensorsDataAPI.sharedInstance(context).registerSuperProperties(properties);

            // The channel is read from the installed package by Walle and is reported as
            // $utm_source.
            String channelID = WalleChannelReader.getChannel(YdlCommonApp.INSTANCE.getApp());
            JSONObject installProperties = new JSONObject();
            installProperties.put("$utm_source", channelID);
            properties.put("$utm_campaign", "广告A");
            // Only installProperties, the one holding the channel, is sent with the install event.
            SensorsDataAPI.sharedInstance(context).trackInstallation("AppInstall", installProperties);//App 安装事件
        } catch (JSONException e) {
            // A JSON failure skips only the install event; auto-tracking below is still enabled.
            e.printStackTrace();
        }

        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);

        SensorsDataAPI.sharedInstance(context).enableAutoTrack(eventTypeList);
    }

    /**
     * Maps the channel name to a title by prefix, testing "ATK_3" through "ATK_7" in order; any
     * other channel gets the default title.
     */
    private static String getShareTitle() {
        String shareTitle = "";
        String ffrom = YdlDataManager.INSTANCE.getRam().getChannelName();
         if (ffrom.startsWith("ATK_3")) {
            shareTitle = "秘密倾诉";
        } else if (ffrom.startsWith("ATK_4")) {
            shareTitle = "心理测试";
        } else if (ffrom.startsWith("ATK_5")) {
            shareTitle = "心理FM";
        } else if (ffrom.startsWith("ATK_6")) {
            shareTitle = "525心理";
        } else if (ffrom.startsWith("ATK_7")) {
            shareTitle = "心理咨询";
        } else
            shareTitle = "示例应用";

        return shareTitle;
    }

    /**
     * 设置事件持续时间
     *
     * @param eventStr 事件类型
     */
    public static void eventStartTime(String eventStr) {
        // Starts the SDK timer for this event name, so a later track of the same name can carry
        // its duration.
        SensorsDataAPI.sharedInstance(context).trackTimer(eventStr);
    }

    /**
     * 流事件埋点
     *
     * @param eventStr   事件类型
     * @param properties 事件属性
     */
    public static void buryPoint(String eventStr, JSONObject properties) {
        // Sends a caller-built JSONObject directly and leaves the shared map untouched.
        SensorsDataAPI.sharedInstance(context).track(eventStr, properties);
    }

    /**
     * 创建埋点map对象
     */
    public BuryPointUtils createMap() {
        // Starts a fresh map and drops any values put but not yet sent; the singleton is returned
        // so put calls can be chained.
        mHashMap = new HashMap<>();
        return sBuryPointUtils;
    }

    /**
     * 添加键值对数据
     *
     * @param key   属性名
     * @param value 属性值
     */
    public BuryPointUtils put(String key, Object value) {
        // createMap must come first, because mHashMap starts null and is set back to null after
        // each send; a null value becomes "" so the key is still sent.
        if (value == null) {
            value = "";
        }
        mHashMap.put(key, value);
        return sBuryPointUtils;
    }

    /**
     * The typed overloads swap null for a default of their own type: 0, "", false and 0L.
     */
    public BuryPointUtils put(String key, Integer value) {
        if (value == null) {
            value = 0;
        }
        mHashMap.put(key, value);
        return sBuryPointUtils;
    }

    public BuryPointUtils put(String key, String value) {
        if (value == null) {
            value = "";
        }
        mHashMap.put(key, value);
        return sBuryPointUtils;
    }

    public BuryPointUtils put(String key, Boolean value) {
        if (value == null) {
            value = false;
        }
        mHashMap.put(key, value);
        return sBuryPointUtils;
    }

    public BuryPointUtils put(String key, Long value) {
        if (value == null) {
            value = 0L;
        }
        mHashMap.put(key, value);
        return sBuryPointUtils;
    }

    /**
     * 自定义事件埋点
     *
     * @param eventStr 自定义事件名
     */

    public void burryPoint(String eventStr) {
        LogUtil.d("burryPoint: " + eventStr);
        // With no createMap since the last send, the event is only logged and never tracked.
        if (mHashMap == null) {
            return;
        }
        try {
            //将数据转换成json类型，然后神策上传
            JSONObject properties = new JSONObject();
            for (String key : mHashMap.keySet()) {
                properties.put(key, mHashMap.get(key));
            }
            SensorsDataAPI.sharedInstance(context).track(eventStr, properties);
        } catch (Exception e) {
            LogUtil.e("burry point error: " + e);
        } finally {
            // The map is cleared even when tracking throws, so each event needs its own createMap.
            if (mHashMap != null) {
                mHashMap = null;
            }
        }
    }

    public void trackViewScreen(Activity activity, String $title, String $screen_name) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$title", $title);//当前页面标题
            properties.put("$screen_name", $screen_name);//当前页面所属activity名称
            SensorsDataAPI.sharedInstance(activity).trackViewScreen(null, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }finally {
            // Viewing a screen also discards any map being built with put.
            if (mHashMap != null) {
                mHashMap = null;
            }
        }

    }


    /**
     * 更新神策用户信息
     *
     * @param userId 用户id
     */
    public static void bindUid(String userId) {
        // Ties later events from this device to the given user ID.
        SensorsDataAPI.sharedInstance(context).login(userId);//设置登录ID
    }
}
