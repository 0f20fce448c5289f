package com.welreno.im.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Forwards the mark-all-read result to the adapter.
 */
public final class MsgHomeAdapterMarkAllReadConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MsgHomeAdapter adapter;

    MsgHomeAdapterMarkAllReadConsumer(MsgHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Object it) throws Exception {
        // A patched implementation, if PatchProxy reports one, takes the place of the forwarding
        // below.
        if (PatchProxy.isSupport(new Object[]{it}, this, changeQuickRedirect, false, 4659, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{it}, this, changeQuickRedirect, false, 4659, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The result is cast to Long here, so any other emitted type throws ClassCastException
            // out of accept.
            adapter.refreshAfterMarkAllRead((Long) it);
        }
    }
}
