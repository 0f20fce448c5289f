/*
 * Wraps _lambda$login$15$GetIdentifyingCodeActivity as an RxJava Action1 that hands each value it
 * receives to the given activity.
 */
package com.jalvitra.welreno.user.view;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class GetIdentifyingCodeActivityLambda15 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityLambda15(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void call(Object obj) {
        // The raw value goes into the argument array so that a Robust patch, if present, receives
        // it; the return then skips the direct call.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 3727, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 3727, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast needs a BaseResponse, so any other type throws ClassCastException here, while
        // null passes through.
        this.activity._lambda$login$15$GetIdentifyingCodeActivity((BaseResponse) obj);
    }
}
