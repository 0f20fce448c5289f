/*
 * Action1 that casts its argument to Throwable and forwards it to the adapter's
 * _lambda$delete$7$MsgHomeAdapter.
 */
package com.jalvitra.welreno.message.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MsgHomeAdapterLambda7 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MsgHomeAdapter adapter;

    MsgHomeAdapterLambda7(MsgHomeAdapter msgHomeAdapter) {
        this.adapter = msgHomeAdapter;
    }

    @Override
    public void call(Object result) {
        // Under id 2606 PatchProxy can take the call instead; a non-Throwable argument throws
        // ClassCastException, while null passes the cast.
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2606, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 2606, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.adapter._lambda$delete$7$MsgHomeAdapter((Throwable) result);
    }
}
