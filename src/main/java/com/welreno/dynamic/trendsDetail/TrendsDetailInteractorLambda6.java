/*
 * An RxJava Consumer that passes the BaseResponse of the focus request to TrendsDetailInteractor's
 * success handler. PatchProxy gets the first chance to take the call.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.http.BaseResponse;

import io.reactivex.functions.Consumer;

public final class TrendsDetailInteractorLambda6 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda6(TrendsDetailInteractor trendsDetailInteractor) {
        this.interactor = trendsDetailInteractor;
    }

    public void accept(Object obj) throws Exception {
        // If PatchProxy reports a redirect, accessDispatch runs with identical arguments and this
        // method returns without forwarding.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1956, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1956, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast requires a BaseResponse, and any other type throws ClassCastException.
        this.interactor._lambda$focus$6$TrendsDetailInteractor((BaseResponse) obj);
    }
}
