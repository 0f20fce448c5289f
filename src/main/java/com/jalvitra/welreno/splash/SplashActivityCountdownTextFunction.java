/*
 * Stateless mapper that turns each Long countdown tick into the value to display, using
 * SplashActivity.toCountdownText.
 */
package com.jalvitra.welreno.splash;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Function;

/**
 * Maps the ad countdown tick to its display value.
 */
public final class SplashActivityCountdownTextFunction implements Function {
    public static ChangeQuickRedirect changeQuickRedirect;
    static final Function INSTANCE = new SplashActivityCountdownTextFunction();

    private SplashActivityCountdownTextFunction() {
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Returns either the patch's result or toCountdownText's result; an item that is not a
        // Long fails the cast with ClassCastException.
        return PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 557, new Class[]{Object.class}, Object.class) ? PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 557, new Class[]{Object.class}, Object.class) : SplashActivity.toCountdownText((Long) obj);
    }
}
