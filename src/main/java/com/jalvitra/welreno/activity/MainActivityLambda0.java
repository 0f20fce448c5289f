/*
 * Forwards each NIM SDK observer event to the static MainActivity.handleNewMessage, cast to
 * IMMessage, unless a hot patch registered in changeQuickRedirect takes over the call.
 */
package com.jalvitra.welreno.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class MainActivityLambda0 implements Observer {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * There is no captured state, so this one shared instance can serve every registration.
     */
    static final Observer INSTANCE = new MainActivityLambda0();

    private MainActivityLambda0() {
    }

    public void onEvent(Object event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 253, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 253, new Class[]{Object.class}, Void.TYPE);
        } else {
            MainActivity.handleNewMessage((IMMessage) event);
        }
    }
}
