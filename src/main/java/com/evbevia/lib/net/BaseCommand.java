/*
 * Base for request parameter objects: each instance captures the stored user id and access token,
 * a timestamp in seconds and the app version when it is constructed, plus device details and fixed
 * flags.
 */
package com.evbevia.lib.net;

import com.evbevia.lib.util.UpdateUtil;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.application.YDLApplication;
import com.jalvitra.welreno.common.tool.DeviceUtils;
import com.jalvitra.welreno.manager.AppSettingSP;

public class BaseCommand {
    public String uid = "0";
    public String accessToken = "";
    /**
     * Device model, OS version and app version joined by commas.
     */
    public String osBuild = DeviceUtils.INSTANCE.getModle() + "," + DeviceUtils.INSTANCE.getOsVersion() + "," + UpdateUtil.getInstance().getAppVersionName(YDLApplication.getInstance());
    public String isFromApp = "1";
    public String ts;
    public String version;
    public String ffrom = C.FFROM;

    public BaseCommand() {
        uid = AppSettingSP.Companion.instance().getAppSettings().getUserId();
        accessToken = AppSettingSP.Companion.instance().getAppSettings().getAccessToken();
        // Integer division truncates to whole seconds, e.g. 12345 ms gives "12".
        ts = "" + System.currentTimeMillis() / 1000;
        version = UpdateUtil.getInstance().getAppVersionName(YDLApplication.getInstance());
    }
}
