/*
 * Action1 that binds a RemoveHistory command and a MsgHome item when built, then on each call
 * passes both, along with the uncast result, to the adapter's _lambda$delete$6$MsgHomeAdapter.
 */
package com.jalvitra.welreno.message.adapter;

import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MsgHomeAdapterLambda6 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MsgHomeAdapter adapter;
    /**
     * Fixed per instance: every call forwards this same command and item, whatever result arrives.
     */
    private final Command.RemoveHistory removeHistory;
    private final ResponseStruct.MsgHome msgHome;

    MsgHomeAdapterLambda6(MsgHomeAdapter msgHomeAdapter, Command.RemoveHistory removeHistory, ResponseStruct.MsgHome msgHome) {
        this.adapter = msgHomeAdapter;
        this.removeHistory = removeHistory;
        this.msgHome = msgHome;
    }

    @Override
    public void call(Object result) {
        // Id 2605 lets PatchProxy replace this body.
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2605, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 2605, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // No cast is applied, so the result may be any Object.
        this.adapter._lambda$delete$6$MsgHomeAdapter(this.removeHistory, this.msgHome, result);
    }
}
