/*
 * An RxJava Consumer that passes an error it receives to TrendsDetailInteractor's commit-or-reply
 * error handler. PatchProxy gets the first chance to take the call.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class TrendsDetailInteractorLambda17 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda17(TrendsDetailInteractor trendsDetailInteractor) {
        this.interactor = trendsDetailInteractor;
    }

    public void accept(Object obj) throws Exception {
        // If PatchProxy reports a redirect through changeQuickRedirect, accessDispatch takes the
        // same arguments and the forwarding below is skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1967, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1967, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The raw Consumer accepts any Object, so a value that is not a Throwable fails here with
        // ClassCastException.
        this.interactor._lambda$commitOrReply$17$TrendsDetailInteractor((Throwable) obj);
    }
}
