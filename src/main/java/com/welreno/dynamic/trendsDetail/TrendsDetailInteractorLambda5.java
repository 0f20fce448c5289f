/*
 * An RxJava Consumer that routes an error from the like action to TrendsDetailInteractor's
 * handler. PatchProxy gets the first chance to take the call.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class TrendsDetailInteractorLambda5 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda5(TrendsDetailInteractor trendsDetailInteractor) {
        this.interactor = trendsDetailInteractor;
    }

    public void accept(Object obj) throws Exception {
        // When PatchProxy reports a redirect for this method, accessDispatch gets the same
        // arguments and the handler call below is skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1955, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1955, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-Throwable value fails with ClassCastException.
        this.interactor._lambda$doLikeAction$5$TrendsDetailInteractor((Throwable) obj);
    }
}
