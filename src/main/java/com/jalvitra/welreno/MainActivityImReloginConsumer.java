package com.jalvitra.welreno;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Shared stateless consumer of the timer tick that signs the stored account in to IM again; the
 * handler it calls is static, so no activity is captured.
 */
public final class MainActivityImReloginConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    static final Consumer INSTANCE = new MainActivityImReloginConsumer();

    private MainActivityImReloginConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 252, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 252, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The emitted item must be a Long, otherwise ClassCastException is thrown.
        MainActivity.reloginIm((Long) obj);
    }
}
