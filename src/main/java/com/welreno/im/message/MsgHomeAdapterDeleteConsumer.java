package com.welreno.im.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.im.bean.MsgHome;

import io.reactivex.functions.Consumer;

/**
 * Forwards the delete result to the adapter together with the affected item.
 */
public final class MsgHomeAdapterDeleteConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MsgHomeAdapter adapter;
    private final MsgHome home;
    /**
     * Holds the item fixed at construction, so each delete request reports back about the item it
     * was created for.
     */
    MsgHomeAdapterDeleteConsumer(MsgHomeAdapter adapter, MsgHome home) {
        this.adapter = adapter;
        this.home = home;
    }
    @Override
    public void accept(Object it) throws Exception {
        // When PatchProxy reports a replacement for this method, the call is dispatched there and
        // the adapter is not called; otherwise the result is passed on unchanged, together with
        // the item captured when the delete was started.
        if (PatchProxy.isSupport(new Object[]{it}, this, changeQuickRedirect, false, 4658, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{it}, this, changeQuickRedirect, false, 4658, new Class[]{Object.class}, Void.TYPE);
        } else {
            adapter.clearHistoryAndDeleteItem(home, it);
        }
    }
}
