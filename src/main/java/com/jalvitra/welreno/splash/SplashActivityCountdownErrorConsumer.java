/*
 * Stateless error handler for the ad countdown stream, whose errors all go to
 * SplashActivity.ignoreCountdownError through one shared instance.
 */
package com.jalvitra.welreno.splash;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Handles errors of the ad countdown.
 */
public final class SplashActivityCountdownErrorConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One instance can be shared because the consumer holds no fields of its own.
     */
    static final Consumer INSTANCE = new SplashActivityCountdownErrorConsumer();

    private SplashActivityCountdownErrorConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 559, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 559, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast relies on the stream delivering Throwable values to this consumer.
        SplashActivity.ignoreCountdownError((Throwable) obj);
    }
}
