/*
 * An RxJava Consumer that forwards the like action's BaseResponse to TrendsDetailInteractor,
 * together with a position fixed when the consumer was built. PatchProxy may take the call first.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.http.BaseResponse;

import io.reactivex.functions.Consumer;

public final class TrendsDetailInteractorLambda4 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;
    /**
     * Position captured once in the constructor, so each subscription carries the position it was
     * created for.
     */
    private final int position;

    TrendsDetailInteractorLambda4(TrendsDetailInteractor trendsDetailInteractor, int i) {
        this.interactor = trendsDetailInteractor;
        this.position = i;
    }

    public void accept(Object obj) throws Exception {
        // A PatchProxy redirect, when reported, receives the same arguments and replaces the
        // forwarding below.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1954, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1954, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The position goes first and the response second, matching the handler's parameter order.
        this.interactor._lambda$doLikeAction$4$TrendsDetailInteractor(this.position, (BaseResponse) obj);
    }
}
