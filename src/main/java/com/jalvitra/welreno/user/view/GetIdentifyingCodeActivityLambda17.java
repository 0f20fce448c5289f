/*
 * Wraps a call to _lambda$getCode$17$GetIdentifyingCodeActivity on the given activity as an RxJava
 * Action0, a callback that takes no arguments.
 */
package com.jalvitra.welreno.user.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action0;

public final class GetIdentifyingCodeActivityLambda17 implements Action0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the constructor, so every call forwards to this same activity.
     */
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityLambda17(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void call() {
        // When a Robust patch covers this method, accessDispatch runs it instead, and the return
        // keeps the activity call from running as well.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3729, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3729, new Class[0], Void.TYPE);
            return;
        }
        this.activity._lambda$getCode$17$GetIdentifyingCodeActivity();
    }
}
