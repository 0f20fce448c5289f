/*
 * Adapts an RxJava Action1 to TrendsDetailInteractor: call casts its value to Throwable and
 * forwards it to _lambda$focus$7$TrendsDetailInteractor.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class TrendsDetailInteractorLambda7 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at construction, so every call reaches the same interactor.
     */
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda7(TrendsDetailInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void call(Object value) {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3570, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3570, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a Throwable throws ClassCastException here.
        this.interactor._lambda$focus$7$TrendsDetailInteractor((Throwable) value);
    }
}
