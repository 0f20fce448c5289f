/*
 * Hands each String of the countdown stream to SplashActivity.showCountdown, keeping only a
 * reference to the activity.
 */
package com.jalvitra.welreno.splash;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Forwards each ad countdown value to the splash screen.
 */
public final class SplashActivityShowCountdownConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SplashActivity activity;

    /**
     * Each activity needs its own instance, unlike the shared stateless mapper and error handler.
     */
    SplashActivityShowCountdownConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 558, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 558, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Items must already be Strings; another type fails this cast.
        this.activity.showCountdown((String) obj);
    }
}
