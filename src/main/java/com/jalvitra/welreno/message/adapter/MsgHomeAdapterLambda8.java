/*
 * Action1 that casts its argument to Long and forwards it to the adapter's
 * _lambda$markAllRead$8$MsgHomeAdapter.
 */
package com.jalvitra.welreno.message.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MsgHomeAdapterLambda8 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MsgHomeAdapter adapter;

    MsgHomeAdapterLambda8(MsgHomeAdapter msgHomeAdapter) {
        this.adapter = msgHomeAdapter;
    }

    @Override
    public void call(Object result) {
        // Under id 2607 PatchProxy can take the call; null passes the Long cast, other types throw
        // ClassCastException.
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2607, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 2607, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.adapter._lambda$markAllRead$8$MsgHomeAdapter((Long) result);
    }
}
