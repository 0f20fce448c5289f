/*
 * RxJava Action1 that carries a position captured at construction; each call casts its value to
 * BaseResponse and passes position and response to the interactor's
 * _lambda$doLikeAction$4$TrendsDetailInteractor.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class TrendsDetailInteractorLambda4 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;
    /**
     * A primitive copied once in the constructor, so later changes to the caller's variable never
     * reach this callback.
     */
    private final int position;

    TrendsDetailInteractorLambda4(TrendsDetailInteractor interactor, int position) {
        this.interactor = interactor;
        this.position = position;
    }

    @Override
    public void call(Object value) {
        // If PatchProxy.isSupport is true, accessDispatch runs instead and the forward is skipped.
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3567, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3567, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.interactor._lambda$doLikeAction$4$TrendsDetailInteractor(this.position, (BaseResponse) value);
    }
}
