/*
 * Action1 that holds one MsgHome item and, on each call, passes it with the argument cast to
 * BaseResponse to the adapter's _lambda$deleteItem$9$MsgHomeAdapter.
 */
package com.jalvitra.welreno.message.adapter;

import com.evbevia.lib.net.BaseResponse;
import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MsgHomeAdapterLambda9 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MsgHomeAdapter adapter;
    /**
     * Bound at construction and passed first on every call, ahead of the response.
     */
    private final ResponseStruct.MsgHome msgHome;

    MsgHomeAdapterLambda9(MsgHomeAdapter msgHomeAdapter, ResponseStruct.MsgHome msgHome) {
        this.adapter = msgHomeAdapter;
        this.msgHome = msgHome;
    }

    @Override
    public void call(Object result) {
        // Under id 2608 PatchProxy may handle the call; otherwise a non-BaseResponse argument
        // fails the cast.
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2608, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 2608, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.adapter._lambda$deleteItem$9$MsgHomeAdapter(this.msgHome, (BaseResponse) result);
    }
}
