/*
 * Adapts one MsgHomeAdapter callback to rx Action1: each call casts its argument to BaseResponse
 * and hands it to the adapter's _lambda$flushList$4$MsgHomeAdapter.
 */
package com.jalvitra.welreno.message.adapter;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MsgHomeAdapterLambda4 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MsgHomeAdapter adapter;

    MsgHomeAdapterLambda4(MsgHomeAdapter msgHomeAdapter) {
        this.adapter = msgHomeAdapter;
    }

    @Override
    public void call(Object result) {
        // When a ChangeQuickRedirect is installed and PatchProxy accepts method id 2603, it takes
        // the call and the adapter is skipped.
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2603, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 2603, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a BaseResponse throws ClassCastException here.
        this.adapter._lambda$flushList$4$MsgHomeAdapter((BaseResponse) result);
    }
}
