/*
 * Adapts an RxJava Action1 to TrendsDetailInteractor: call casts its value to Throwable and
 * forwards it to _lambda$doLikeAction$5$TrendsDetailInteractor.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class TrendsDetailInteractorLambda5 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in the constructor; every call targets this instance.
     */
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda5(TrendsDetailInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void call(Object value) {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3568, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3568, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-Throwable value throws ClassCastException here.
        this.interactor._lambda$doLikeAction$5$TrendsDetailInteractor((Throwable) value);
    }
}
