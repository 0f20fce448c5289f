package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton: it captures no activity, so one shared INSTANCE is reused and the private
 * constructor blocks other copies.
 */
public final class GetIdentifyingCodeActivityCodeSentConsumer implements Consumer {
    /**
     * Static, so a patch for this class also covers the shared INSTANCE.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    static final Consumer INSTANCE = new GetIdentifyingCodeActivityCodeSentConsumer();

    private GetIdentifyingCodeActivityCodeSentConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Patch id 2621 is checked first; when matched, the static getCode handler is not called.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2621, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2621, new Class[]{Object.class}, Void.TYPE);
        } else {
            // obj goes on uncast, so onCodeSent must handle any type the stream emits.
            GetIdentifyingCodeActivity.onCodeSent(obj);
        }
    }
}
