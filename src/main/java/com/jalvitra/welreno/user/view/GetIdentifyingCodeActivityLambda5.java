/*
 * Wraps a call to _lambda$forget$5$GetIdentifyingCodeActivity on the given activity as an RxJava
 * Action0, a callback that takes no arguments.
 */
package com.jalvitra.welreno.user.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action0;

public final class GetIdentifyingCodeActivityLambda5 implements Action0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the constructor, so every call forwards to this same activity.
     */
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityLambda5(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void call() {
        // When a Robust patch covers this method, accessDispatch runs it instead, and the return
        // keeps the activity call from running as well.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3736, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3736, new Class[0], Void.TYPE);
            return;
        }
        this.activity._lambda$forget$5$GetIdentifyingCodeActivity();
    }
}
