package com.welreno.im.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.im.bean.MsgHome;

import io.reactivex.functions.Consumer;

/**
 * Forwards the delete-item result to the adapter together with the affected item.
 */
public final class MsgHomeAdapterDeleteItemConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MsgHomeAdapter adapter;
    private final MsgHome home;

    /**
     * The adapter and item are fixed at construction and paired with whatever result this consumer
     * later receives.
     */
    MsgHomeAdapterDeleteItemConsumer(MsgHomeAdapter adapter, MsgHome home) {
        this.adapter = adapter;
        this.home = home;
    }

    @Override
    public void accept(Object it) throws Exception {
        // When PatchProxy supports this call, the replacement runs and the adapter is skipped;
        // otherwise the item captured at construction is forwarded together with the raw result.
        if (PatchProxy.isSupport(new Object[]{it}, this, changeQuickRedirect, false, 4660, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{it}, this, changeQuickRedirect, false, 4660, new Class[]{Object.class}, Void.TYPE);
        } else {
            adapter.removeDeletedItem(home, it);
        }
    }
}
