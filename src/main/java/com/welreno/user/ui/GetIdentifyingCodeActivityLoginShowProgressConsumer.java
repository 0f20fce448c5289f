/*
 * RxJava Consumer handing its argument, cast to Disposable, to the activity's onLoginSubscribe,
 * with a Robust patch check ahead of the call.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class GetIdentifyingCodeActivityLoginShowProgressConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    /**
     * Package-private, so instances are created only from within com.welreno.user.ui; each one is
     * bound to a single activity for its lifetime.
     */
    GetIdentifyingCodeActivityLoginShowProgressConsumer(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2616, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2616, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onLoginSubscribe((Disposable) obj);
        }
    }
}
