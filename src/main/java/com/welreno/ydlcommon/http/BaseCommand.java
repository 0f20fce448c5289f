/*
 * Base set of request parameters: the signed-in user's id and token, a device and app description,
 * the channel name, the app version and a timestamp in seconds, all captured when an instance is
 * built.
 */
package com.welreno.ydlcommon.http;

import com.welreno.common.tools.RxDeviceTool;
import com.welreno.ydlcommon.app.YdlCommonApp;
import com.welreno.ydlcommon.data.YdlDataManager;
import com.welreno.ydlcommon.router.YdlCommonRouterManager;
import com.welreno.ydlcommon.router.YdlUserInfo;

/**
 * <p>Description:接口请求参数基类 </p>
 */
public class BaseCommand {
    public String uid = "0";
    public String accessToken = "";
    /**
     * Four values joined by commas: manufacturer, brand and model, OS build version, app version
     * name.
     */
    public String osBuild = RxDeviceTool.getBuildMANUFACTURER() + "," +
            RxDeviceTool.getBuildBrandModel()+","+RxDeviceTool.getOsBuileVersion() +","
            +RxDeviceTool.getAppVersionName(YdlCommonApp.INSTANCE.getApp());

    public String isFromApp = "1";
    // 时间戳
    public String ts;
    public String version;
    public String ffrom  = YdlDataManager.INSTANCE.getRam().getChannelName();

    public BaseCommand() {
        YdlUserInfo userInfo = YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().getUserInfo();
        // Without user info the defaults stay: uid "0" and an empty token.
        if (userInfo != null) {
            this.uid = userInfo.getUserId();
            this.accessToken = userInfo.getToken();
        }
        // Integer division turns milliseconds into whole seconds, e.g. 12345678 ms gives "12345".
        ts = ""+System.currentTimeMillis()/1000;
        version = RxDeviceTool.getAppVersionName(YdlCommonApp.INSTANCE.getApp());
    }
}
