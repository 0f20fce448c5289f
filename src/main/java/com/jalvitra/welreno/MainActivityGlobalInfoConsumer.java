package com.jalvitra.welreno;

import com.jalvitra.welreno.router.AppIn;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.GlobalInfo;

import io.reactivex.functions.Consumer;

/**
 * Consumer that stores each emitted GlobalInfo on the AppIn it was built with. The constructor is
 * private, so instances come from create().
 */
public final class MainActivityGlobalInfoConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final AppIn appIn;

    private MainActivityGlobalInfoConsumer(AppIn appIn) {
        this.appIn = appIn;
    }

    static Consumer create(AppIn appIn) {
        // A Robust patch installed for create can return its own Consumer instead of a new
        // MainActivityGlobalInfoConsumer.
        return PatchProxy.isSupport(new Object[]{appIn}, null, changeQuickRedirect, true, 249, new Class[]{AppIn.class}, Consumer.class) ? (Consumer) PatchProxy.accessDispatch(new Object[]{appIn}, null, changeQuickRedirect, true, 249, new Class[]{AppIn.class}, Consumer.class) : new MainActivityGlobalInfoConsumer(appIn);
    }

    @Override
    public void accept(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 250, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 250, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Each emission overwrites the previous GlobalInfo; an item of another type throws
        // ClassCastException.
        this.appIn.setGlobalInfo((GlobalInfo) obj);
    }
}
