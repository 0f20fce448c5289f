/*
 * Tells SplashActivity that the ad countdown stream has completed by calling onCountdownFinished.
 */
package com.jalvitra.welreno.splash;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Action;

/**
 * Runs when the ad countdown completes.
 */
public final class SplashActivityCountdownFinishedAction implements Action {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SplashActivity activity;

    /**
     * The activity is held strongly, so it stays reachable for as long as this action is
     * referenced.
     */
    SplashActivityCountdownFinishedAction(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() throws Exception {
        // A loaded hot patch replaces the body; otherwise control goes on to the activity.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 560, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 560, new Class[0], Void.TYPE);
            return;
        }
        this.activity.onCountdownFinished();
    }
}
