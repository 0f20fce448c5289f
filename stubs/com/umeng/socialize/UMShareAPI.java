/*
 * Stand-in for Umeng Share (com.umeng.socialize, not served by any registry): a sign-in and share
 * service that can't be reached here, so every share and sign-in answers its listener's error path.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (ContextUtil.getContext() == null && context != null) {
            ContextUtil.setContext(context);
        }
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** The error every share and sign-in answers: the service can't be reached from here. */
    static Throwable unavailable(SHARE_MEDIA platform) {
        return new IllegalStateException("错误信息：" + (platform == null ? "" : platform.getLabel())
                + "分享与登录服务在此不可用 (the Umeng share/sign-in service is not available here)");
    }

    /** Sign-in with the platform: the service can't be reached, so it answers an error. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    /** The user's profile on the platform: the service can't be reached, so it answers an error. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    /** Drops the stored sign-in for the platform; none is ever stored, so it completes with no data. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_DELETE, null);
        }
    }

    /** Whether the platform's app is installed for sharing: the service is not there, so never. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        // The library reports whether the platform's app is installed on the device; this stub
        // says false even when it is.
        return false;
    }

    /** Results from the platforms' apps: none are ever started, so there is nothing to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static void fail(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, action, unavailable(platform));
        }
    }
}
