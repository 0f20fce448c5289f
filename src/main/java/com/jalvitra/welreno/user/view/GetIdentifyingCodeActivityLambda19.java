/*
 * Wraps _lambda$getCode$19$GetIdentifyingCodeActivity as an RxJava Action1 that hands each
 * received value to the given activity.
 */
package com.jalvitra.welreno.user.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class GetIdentifyingCodeActivityLambda19 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityLambda19(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void call(Object obj) {
        // The raw value goes into the argument array so that a Robust patch, if present, receives
        // it; the return then skips the direct call.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 3731, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 3731, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // No cast is made, so a value of any type, null included, reaches the activity method
        // unchanged.
        this.activity._lambda$getCode$19$GetIdentifyingCodeActivity(obj);
    }
}
