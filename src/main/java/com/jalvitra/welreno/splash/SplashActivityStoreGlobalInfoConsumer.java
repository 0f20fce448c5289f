/*
 * Stores each emitted GlobalInfo through YdlCommonOut.setGlobalInfo. Instances come only from the
 * static create factory, which binds one YdlCommonOut, so accept has a target on every call.
 */
package com.jalvitra.welreno.splash;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.GlobalInfo;
import com.welreno.ydlcommon.router.YdlCommonOut;

import io.reactivex.functions.Consumer;

/**
 * Stores the received global info in the common module.
 */
public final class SplashActivityStoreGlobalInfoConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final YdlCommonOut commonOut;

    /**
     * Private so that construction goes through create, where a hot patch may supply a different
     * Consumer.
     */
    private SplashActivityStoreGlobalInfoConsumer(YdlCommonOut ydlCommonOut) {
        this.commonOut = ydlCommonOut;
    }

    /**
     * Static factory; when a patch is loaded, the patched Consumer is returned and no instance of
     * this class is built.
     */
    static Consumer create(YdlCommonOut ydlCommonOut) {
        // Robust hot-patch dispatch
        if (PatchProxy.isSupport(new Object[]{ydlCommonOut}, null, changeQuickRedirect, true, 553, new Class[]{YdlCommonOut.class}, Consumer.class)) {
            return (Consumer) PatchProxy.accessDispatch(new Object[]{ydlCommonOut}, null, changeQuickRedirect, true, 553, new Class[]{YdlCommonOut.class}, Consumer.class);
        }
        return new SplashActivityStoreGlobalInfoConsumer(ydlCommonOut);
    }

    @Override
    public void accept(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 554, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 554, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Each emission overwrites the stored GlobalInfo, so the last value emitted is the one
        // kept.
        this.commonOut.setGlobalInfo((GlobalInfo) obj);
    }
}
