package com.jalvitra.welreno.splash;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.router.user.UserResponse;

import io.reactivex.functions.Consumer;

/**
 * Handles the result of the automatic login on the splash screen.
 */
public final class SplashActivityUserInfoLoadedConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Final and set once, so the result always goes to the activity that built this consumer.
     */
    private final SplashActivity activity;
    /**
     * Captured at construction and passed through unchanged with the saved response.
     */
    private final boolean hasAD;
    /**
     * This may be a different object from the UserResponse the stream emits; both are passed on.
     */
    private final UserResponse response;

    /**
     * The response and hasAD are fixed when the bridge is built, not when the login result arrives.
     */
    SplashActivityUserInfoLoadedConsumer(SplashActivity splashActivity, UserResponse userResponse, boolean hasAD) {
        // Nothing is checked here, so a null activity fails only when a result arrives.
        this.activity = splashActivity;
        this.response = userResponse;
        this.hasAD = hasAD;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A patch, when present, handles the login result, and the activity is not called.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 556, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 556, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Argument order matters: captured response, captured hasAD, then the newly emitted
        // UserResponse.
        this.activity.onUserInfoLoaded(this.response, this.hasAD, (UserResponse) obj);
    }
}
