/*
 * An RxJava Consumer that routes an error from the report-reason fetch to TrendsDetailInteractor's
 * handler. PatchProxy gets the first chance to take the call.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class TrendsDetailInteractorLambda9 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda9(TrendsDetailInteractor trendsDetailInteractor) {
        this.interactor = trendsDetailInteractor;
    }

    public void accept(Object obj) throws Exception {
        // If PatchProxy reports a redirect, the identical arguments go to accessDispatch and the
        // return bypasses the handler.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1959, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1959, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The raw type allows any Object here, so a non-Throwable fails with ClassCastException.
        this.interactor._lambda$fetchReportReasonContent$9$TrendsDetailInteractor((Throwable) obj);
    }
}
