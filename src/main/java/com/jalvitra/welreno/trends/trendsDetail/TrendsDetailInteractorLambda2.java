/*
 * Bridges an RxJava Action1 to TrendsDetailInteractor: each call casts its value to BaseResponse
 * and hands it to _lambda$fetchCommentsDatas$2$TrendsDetailInteractor on the interactor given at
 * construction.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class TrendsDetailInteractorLambda2 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda2(TrendsDetailInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void call(Object value) {
        // When PatchProxy.isSupport is true for this call, accessDispatch handles it and the
        // forward below is skipped.
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3565, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3565, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Non-BaseResponse values throw ClassCastException here.
        this.interactor._lambda$fetchCommentsDatas$2$TrendsDetailInteractor((BaseResponse) value);
    }
}
