/*
 * An RxJava Consumer that sends an error from the focus request to TrendsDetailInteractor's error
 * handler. PatchProxy gets the first chance to take the call.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class TrendsDetailInteractorLambda7 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda7(TrendsDetailInteractor trendsDetailInteractor) {
        this.interactor = trendsDetailInteractor;
    }

    public void accept(Object obj) throws Exception {
        // A redirect reported by PatchProxy receives these arguments through accessDispatch, and
        // the handler below is not called.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1957, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1957, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException if the value is not a Throwable.
        this.interactor._lambda$focus$7$TrendsDetailInteractor((Throwable) obj);
    }
}
