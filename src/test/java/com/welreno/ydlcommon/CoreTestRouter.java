package com.welreno.ydlcommon;

import com.welreno.ydlcommon.h5.WebViewClientClickListener;
import com.welreno.ydlcommon.router.IYdlCommonRouter;
import com.welreno.ydlcommon.router.YdlCommonRouterManager;
import com.welreno.ydlcommon.router.YdlUserInfo;

import java.lang.reflect.Proxy;

/**
 * The host app's side of the common module for the core's tests (until the app's own router is
 * set up by its Application): the given user (null: nobody logged in) and listener for H5 pages.
 */
public final class CoreTestRouter {
    private CoreTestRouter() {
    }

    public static void install(WebViewClientClickListener h5Listener, YdlUserInfo user) {
        IYdlCommonRouter router = (IYdlCommonRouter) Proxy.newProxyInstance(CoreTestRouter.class.getClassLoader(),
                new Class<?>[]{IYdlCommonRouter.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getH5WebListener": return h5Listener;
                        case "getUserInfo": return user;
                        case "isLogin": return user != null;
                        case "getAccessToken": return user == null ? null : user.getToken();
                        case "getUid": return user == null ? 0 : Integer.parseInt(user.getUserId());
                        case "isHasUnread": case "safeTipViewGone": return false;
                        case "errorAgainTime": return 0L;
                        default: return null;
                    }
                });
        YdlCommonRouterManager.INSTANCE.initYdlCommonRoute(router);
    }
}
