/*
 * RxJava Consumer forwarding its argument, cast to Disposable, to the captured activity's
 * onCodeSubscribe, with a Robust patch check first.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class GetIdentifyingCodeActivityCodeShowProgressConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the package-private constructor; the consumer holds a strong reference to the
     * activity for as long as the consumer itself is reachable.
     */
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityCodeShowProgressConsumer(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2619, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2619, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onCodeSubscribe((Disposable) obj);
        }
    }
}
