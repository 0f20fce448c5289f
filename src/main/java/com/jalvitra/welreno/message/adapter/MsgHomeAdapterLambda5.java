/*
 * Action1 that casts its argument to Throwable and passes it to the wrapped MsgHomeAdapter's
 * _lambda$flushList$5$MsgHomeAdapter.
 */
package com.jalvitra.welreno.message.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MsgHomeAdapterLambda5 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MsgHomeAdapter adapter;

    MsgHomeAdapterLambda5(MsgHomeAdapter msgHomeAdapter) {
        this.adapter = msgHomeAdapter;
    }

    @Override
    public void call(Object result) {
        // Under id 2604 PatchProxy may handle the call instead, and the adapter is not called.
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2604, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 2604, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Any non-Throwable argument fails this cast.
        this.adapter._lambda$flushList$5$MsgHomeAdapter((Throwable) result);
    }
}
