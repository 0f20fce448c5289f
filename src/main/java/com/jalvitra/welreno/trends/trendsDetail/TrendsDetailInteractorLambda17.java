/*
 * Adapts an RxJava Action1 to TrendsDetailInteractor: call casts the incoming value to Throwable
 * and forwards it to the interactor's _lambda$commitOrReply$17$TrendsDetailInteractor method.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class TrendsDetailInteractorLambda17 implements Action1 {
    /**
     * Never assigned in this class; PatchProxy reads it to decide whether call is diverted to a
     * patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda17(TrendsDetailInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void call(Object value) {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3564, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3564, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a Throwable fails here with ClassCastException before the interactor
        // sees it.
        this.interactor._lambda$commitOrReply$17$TrendsDetailInteractor((Throwable) value);
    }
}
