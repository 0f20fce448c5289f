/*
 * Wraps _lambda$getCode$20$GetIdentifyingCodeActivity as an RxJava Action1 that passes the
 * received value on to the given activity as a Throwable.
 */
package com.jalvitra.welreno.user.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class GetIdentifyingCodeActivityLambda20 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityLambda20(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void call(Object obj) {
        // The raw value goes into the argument array so that a Robust patch, if present, receives
        // it; the return then skips the direct call.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 3733, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 3733, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a Throwable throws ClassCastException here, before the activity
        // method is reached.
        this.activity._lambda$getCode$20$GetIdentifyingCodeActivity((Throwable) obj);
    }
}
