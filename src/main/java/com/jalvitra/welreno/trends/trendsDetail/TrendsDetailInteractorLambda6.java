/*
 * Adapts an RxJava Action1 to TrendsDetailInteractor: call casts its value to BaseResponse and
 * hands it to the interactor's _lambda$focus$6$TrendsDetailInteractor.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class TrendsDetailInteractorLambda6 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda6(TrendsDetailInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void call(Object value) {
        // When PatchProxy.isSupport is true, accessDispatch handles the call and the forward below
        // is skipped.
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3569, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3569, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Values that are not a BaseResponse throw ClassCastException here.
        this.interactor._lambda$focus$6$TrendsDetailInteractor((BaseResponse) value);
    }
}
