/*
 * Adapts an RxJava Action1 to TrendsDetailInteractor: call casts its value to Throwable and passes
 * it to the interactor's _lambda$fetchCommentsDatas$3$TrendsDetailInteractor.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class TrendsDetailInteractorLambda3 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at construction, so every call reaches the same interactor instance.
     */
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda3(TrendsDetailInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void call(Object value) {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3566, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3566, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Anything other than a Throwable throws ClassCastException here.
        this.interactor._lambda$fetchCommentsDatas$3$TrendsDetailInteractor((Throwable) value);
    }
}
