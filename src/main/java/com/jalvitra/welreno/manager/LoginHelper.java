/*
 * Holds the signed-in user's state as a lazily created singleton and runs login and logout around
 * it. login stores the server's user data in memory, saves per-user settings keyed by uid and
 * posts a login event. logout optionally calls the server, signs out of the NIMClient auth
 * service, stops players, clears caches and wipes the stored user id and token. Per-user
 * preferences such as voice and shake are read and written through UserSettingSP under the current
 * userInfo.uid, so they follow whichever user is in memory. The class also rewrites URLs with a
 * signed query built from the URL's own parameters plus session fields.
 */
package com.jalvitra.welreno.manager;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.evbevia.lib.util.LogUtil;
import com.evbevia.lib.util.StringUtil;
import com.evbevia.lib.util.UpdateUtil;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.DemoCache;
import com.jalvitra.welreno.application.YDLApplication;
import com.jalvitra.welreno.common.event.LoginStateEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.MyPlayer;
import com.jalvitra.welreno.course.coursePlay.CoursePlayer2;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.moudle.AppSettingBean;
import com.jalvitra.welreno.manager.moudle.UserSettingBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登陆信息助手
 */
public class LoginHelper{
    /**
     * Redirect hook read at the top of most methods: when PatchProxy.isSupport returns true, the
     * method returns accessDispatch's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static LoginHelper instance;

    public static LoginHelper getInstance(){
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 2378, new Class[0], LoginHelper.class)) {
            return (LoginHelper) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 2378, new Class[0], LoginHelper.class);
        }
        // The outer null test skips locking once the instance exists; the inner test under the
        // class lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) instance = new LoginHelper();
            }
        }
        return instance;
    }
    public boolean isRegister = false;
    /**是否登陆*/
    public boolean isLogin(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2379, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2379, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Login state comes only from the in-memory uid, not from any stored token.
        return getUserInfo().uid > 0;
    }
    /**判断是否为第一次登录*/
    private int firstLogin;
    public int getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(int firstLogin) {
        this.firstLogin = firstLogin;
    }
    /**
     * Starts as an empty UserInfo rather than null, so isLogin and the settings methods can read
     * uid before any login.
     */
    private ResponseStruct.UserInfo userInfo = new ResponseStruct.UserInfo();
    /**用户信息*/
    public ResponseStruct.UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private LoginHelper() {
    }

    public void setUserInfo(ResponseStruct.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setChannelId() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2380, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2380, new Class[0], Void.TYPE);
            return;
        }
        // The JPush registration id is read on every call; it is sent only when a user is logged
        // in and the id is non-null, so calling this before login does nothing.
        String channelId = JPushInterface.getRegistrationID(YDLApplication.getInstance().getApplicationContext());
        if (isLogin() && channelId != null) {
            Command.SetChannelId cmd = new Command.SetChannelId(channelId);
            Log.i("jpush","----channelid----" + channelId );
            // The request runs on an IO thread and the reply is handled on the main thread, where
            // any non-zero code shows the server message as a toast.
            RetrofitUtils.setChannelId(cmd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        if (resp.code == 0) {
                            LogUtil.d("set channelId success");
                        } else {
                            ToastUtil.toastShort(YDLApplication.getInstance(), resp.msg);
                            LogUtil.d("channelId set " + resp.msg);
                        }
                    }, throwable -> {
                        RetrofitUtils.handleError(YDLApplication.getInstance(), throwable);
                    });
        }
    }

    /**退出登陆信息清空*/
    public void logout(boolean isSendLogoutRequest) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isSendLogoutRequest ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2381, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isSendLogoutRequest ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2381, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The server request is not awaited: the local cleanup below runs at once and does not
        // depend on its result.
        if (isSendLogoutRequest) {
            Command.Logout cmd = new Command.Logout();
            RetrofitUtils.logout(cmd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        LogUtil.d("logout: " + resp.msg);
                    }, throwable -> {
                        RetrofitUtils.handleError(YDLApplication.getInstance(), throwable);
                    });
        }
        //退出网易云信
        NIMClient.getService(AuthService.class).logout();
        // Player shutdown is wrapped so that a failure in either player does not stop the cache
        // and credential clearing that follows.
        try {
            if(CoursePlayer2.INSTANCE.getPlayControl() != null) {
                CoursePlayer2.INSTANCE.onStop();
                CoursePlayer2.INSTANCE.onDestroy();
            }
            if(MyPlayer.isStart()) {
                MyPlayer.getInstance().releaseMedia();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NimUIKit.clearCache();
        DemoCache.clear();

        // Runs last; it swaps in an empty UserInfo and removes the stored user id, access token
        // and hxpwd.
        getInstance().clearLocalUserInfo();
    }

    /**登陆成功处理数据*/
    public void login(ResponseStruct.UserInfoData data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 2382, new Class[]{ResponseStruct.UserInfoData.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 2382, new Class[]{ResponseStruct.UserInfoData.class}, Void.TYPE);
            return;
        }
        // userInfo must be replaced before getUserSettings and setUserSetting, because both choose
        // the per-user settings entry by userInfo.uid.
        firstLogin = data.firstLogin;
        userInfo = data.userInfo;
        UserSettingBean bean = getUserSettings();
        if (userInfo.head != null) {
            bean.setUserHeadUrl(userInfo.head);
        }

        //保存本地用户信息
        bean.setUid(data.uid);
        setUserSetting(bean);
        // Subscribers to LoginStateEvent are notified only after the settings are saved; the uid
        // is then passed to BuryPointUtils.bindUid as a string.
        LoginStateEvent event = new LoginStateEvent("login");
        EventBus.getDefault().post(event);
        BuryPointUtils.bindUid(String.valueOf(data.uid));
    }

    private void clearLocalUserInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2383, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2383, new Class[0], Void.TYPE);
            return;
        }
        // A new UserInfo replaces the current one instead of null, so getUserInfo() callers still
        // get an object.
        setUserInfo(new ResponseStruct.UserInfo());
        // Read-modify-write of the whole app settings bean; without the final setAppSettings the
        // stored id and token would remain.
        AppSettingBean appSettingBean = AppSettingSP.Companion.instance().getAppSettings();
        appSettingBean.setUserId(null);
        appSettingBean.setAccessToken(null);
        appSettingBean.setHxpwd(null);
        AppSettingSP.Companion.instance().setAppSettings(appSettingBean);
    }

    /**
     * 判断是否绑定了手机号码
     * @return
     */
    public boolean isBindPhone(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2384, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2384, new Class[0], Boolean.TYPE)).booleanValue();
        }
        String phone = LoginHelper.getInstance().getUserInfo().phone;
        // A null or whitespace-only phone counts as unbound: for example " " trims to "" and
        // returns false.
        if (phone != null && !phone.trim().equals("")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isFirstStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2385, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2385, new Class[0], Boolean.TYPE)).booleanValue();
        }
        AppSettingBean appSettingBean = AppSettingSP.Companion.instance().getAppSettings();
        // Returns true once per install or upgrade: stored 12 with installed 13 returns true and
        // stores 13, and the next call sees 13 == 13 and returns false.
        if (appSettingBean.getLastVersionCode() != getAppVersionCode()) {
            appSettingBean.setLastVersionCode(getAppVersionCode());
            AppSettingSP.Companion.instance().setAppSettings(appSettingBean);
            return true;
        }
        return false;
    }

    public void setUserSetting(UserSettingBean userSettingBean){
        if (PatchProxy.isSupport(new Object[]{userSettingBean}, this, changeQuickRedirect, false, 2386, new Class[]{UserSettingBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{userSettingBean}, this, changeQuickRedirect, false, 2386, new Class[]{UserSettingBean.class}, Void.TYPE);
        } else {
            // Saved under the current userInfo.uid, so the key changes whenever login or logout
            // replaces userInfo.
            UserSettingSP.Companion.instance().setUserSettings(userSettingBean, userInfo.uid);
        }
    }

    public UserSettingBean getUserSettings(){
        // Reads the settings entry for the current userInfo.uid; callers below modify the bean and
        // write it back through setUserSetting or UserSettingSP.
        return (UserSettingBean) (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2387, new Class[0], UserSettingBean.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2387, new Class[0], UserSettingBean.class) : UserSettingSP.Companion.instance().getUserSettings(userInfo.uid));
    }

    private int getAppVersionCode() {
        int versionCode = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2388, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2388, new Class[0], Integer.TYPE)).intValue();
        }
        try {
            PackageManager pm = YDLApplication.getInstance().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(YDLApplication.getInstance().getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            LogUtil.d(e.getMessage());
        }
        // Any lookup failure is logged and leaves versionCode at 0.
        return versionCode;
    }

    public String getSuffix(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 2389, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 2389, new Class[]{String.class}, String.class);
        } else {
            // Takes the URL's existing parameters, cuts off its query and appends a freshly signed
            // one. For example "page?a=1" gives keys [a] and values [1], base "page", then "?"
            // plus the signed string.
            Map<String, String> map = getUrlParams(url);
            String[] keys = new String[map.size()];
            String[] values = new String[map.size()];
            int i = 0;
            // keys and values are filled in the same loop so index i pairs each key with its
            // value; HashMap order does not matter because getSuffixNoButOther sorts them again.
            for (String key : map.keySet()) {
                keys[i] = key;
                values[i] = map.get(key);
                i++;
            }
            if (url.contains("?")) {
                // Cuts at the first '?', while getUrlParams parses after the last one.
                url = url.substring(0, url.indexOf("?"));
            }
            return url + getSuffixNoButOther(keys, values);
        }
    }

    public void setTime(long time) {
        if (PatchProxy.isSupport(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 2390, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 2390, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        UserSettingBean userSettingBean = getUserSettings();
        userSettingBean.setTime(time);
        // Writes under the same uid key that setUserSetting uses.
        UserSettingSP.Companion.instance().setUserSettings(userSettingBean, userInfo.uid);
    }

    /** Builds the signed query string: params in descending key order plus an md5 sign. */
    private String getSuffixNoButOther(String[] keys, String[] values) {
        if (PatchProxy.isSupport(new Object[]{keys, values}, this, changeQuickRedirect, false, 2391, new Class[]{String[].class, String[].class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{keys, values}, this, changeQuickRedirect, false, 2391, new Class[]{String[].class, String[].class}, String.class);
        } else {
            // Whole seconds since the epoch: 5123 ms becomes "5".
            String time = (System.currentTimeMillis() / 1000) + "";
            // TreeMap sorts the keys so the same parameters always give the same signed text; a
            // repeated key keeps its last value.
            TreeMap<String, String> mTree = new TreeMap<>();
            if (keys != null) {
                for (int i = 0; i < keys.length; i++) {
                    mTree.put(keys[i], values[i]);
                }
            }
            // An incoming sign is dropped so it is not hashed into the new one; the session fields
            // below overwrite any incoming params with the same names.
            mTree.remove("sign");
            if (LoginHelper.getInstance().getUserInfo() != null) {
                mTree.put("uid", LoginHelper.getInstance().getUserInfo().uid + "");
            }
            mTree.put("v", UpdateUtil.getInstance().getAppVersionName(YDLApplication.getInstance()));
            mTree.put("isFromApp", "1");
            mTree.put("ffrom", C.FFROM);
            mTree.put("accessToken", LoginHelper.getInstance().getUserInfo().accessToken);
            mTree.put("ts", time);
            // Descending key order: with only the fixed fields the order is v, uid, ts, isFromApp,
            // ffrom, accessToken.
            Set<String> set = mTree.descendingKeySet();
            StringBuilder sb = new StringBuilder();
            StringBuilder sbSign = new StringBuilder();
            for (String ss : set) {
                sb.append(ss).append("=").append(mTree.get(ss)).append("&");
                sbSign.append(ss).append("=").append(mTree.get(ss)).append("&");
            }
            // Only the signing copy loses its trailing '&' and gets the constant suffix; sb keeps
            // its '&', so sign= follows directly and sign itself is never part of the hashed text.
            sbSign.deleteCharAt(sbSign.length() - 1);
            sbSign.append("YOUR_SIGN_SECRET");
            sb.append("sign=").append(StringUtil.md5(sbSign.toString()));
            return "?" + sb.toString();
        }
    }

    public Map<String, String> getUrlParams(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 2392, new Class[]{String.class}, Map.class)) {
            return (Map) PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 2392, new Class[]{String.class}, Map.class);
        } else {
            Map<String, String> mapRequest = new HashMap();
            // Null, blank or '?'-free URLs, and URLs ending in '?', give an empty map.
            if (url != null && !url.trim().equals("") && url.contains("?")) {
                //有参数
                if (!url.endsWith("?")) {
                    try {
                        String uri = url;
                        // Splits after the last '?' on '&' and then on '='. "x?a=1&b" gives a=1
                        // and b="". Values are not URL-decoded, and "a=b=c" keeps only "b". A
                        // repeated key keeps its last value.
                        String[] array = uri.substring(url.lastIndexOf("?") + 1, uri.length()).split("&");
                        int j = 0;
                        for (int length = array.length; j < length; j++) {
                            String[] str = array[j].split("=");
                            mapRequest.put(str[0], str.length > 1 ? str[1] : "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            return mapRequest;
        }
    }

    public boolean isVoice() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2393, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2393, new Class[0], Boolean.TYPE)).booleanValue();
        }
        UserSettingBean userSettingBean = getUserSettings();
        // Read from the stored settings on every call; nothing is cached here.
        return userSettingBean.getHasVoice();
    }

    public boolean isShake() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2394, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2394, new Class[0], Boolean.TYPE)).booleanValue();
        }
        UserSettingBean userSettingBean = getUserSettings();
        return userSettingBean.getHasShake();
    }

    public void saveVoice(boolean isVoice) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isVoice ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2395, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isVoice ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2395, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        UserSettingBean userSettingBean = getUserSettings();
        userSettingBean.setHasVoice(isVoice);
        // The whole bean is written back under the current uid, so other settings are kept as
        // read.
        LoginHelper.getInstance().setUserSetting(userSettingBean);
    }

    public void saveShake(boolean isHasShake) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isHasShake ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2396, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isHasShake ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2396, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        UserSettingBean userSettingBean = getUserSettings();
        userSettingBean.setHasShake(isHasShake);
        // Same read-modify-write as saveVoice, changing only the shake flag.
        LoginHelper.getInstance().setUserSetting(userSettingBean);
    }
}
