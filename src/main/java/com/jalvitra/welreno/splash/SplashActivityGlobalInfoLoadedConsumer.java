/*
 * Forwards each GlobalInfo emitted by a stream to SplashActivity.onGlobalInfoLoaded, keeping only
 * a reference to the activity.
 */
package com.jalvitra.welreno.splash;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.GlobalInfo;

import io.reactivex.functions.Consumer;

/**
 * Passes the loaded global info back to the splash screen.
 */
public final class SplashActivityGlobalInfoLoadedConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SplashActivity activity;

    /**
     * The activity is fixed here; every later emission goes to this same instance.
     */
    SplashActivityGlobalInfoLoadedConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 555, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 555, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The upstream must emit GlobalInfo; any other type fails this cast with
        // ClassCastException.
        this.activity.onGlobalInfoLoaded((GlobalInfo) obj);
    }
}
