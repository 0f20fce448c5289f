/*
 * Routes a click on the splash ad to SplashActivity.onAdClicked, passing the GlobalInfo that was
 * fixed when this listener was built.
 */
package com.jalvitra.welreno.splash;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.GlobalInfo;

/**
 * Click handler for the splash ad.
 */
public final class SplashActivityAdClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SplashActivity activity;
    private final GlobalInfo info;

    /**
     * Both references are captured once, so every click reports this GlobalInfo, not any later
     * one.
     */
    SplashActivityAdClick(SplashActivity splashActivity, GlobalInfo globalInfo) {
        this.activity = splashActivity;
        this.info = globalInfo;
    }

    @Override
    public void onClick(View view) {
        // When a hot patch is loaded for this method, the patch runs and the call to the activity
        // is skipped.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 561, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 561, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.activity.onAdClicked(this.info, view);
    }
}
