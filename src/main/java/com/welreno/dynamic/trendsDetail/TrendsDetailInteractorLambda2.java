/*
 * An RxJava Consumer that hands the BaseResponse it receives to TrendsDetailInteractor's success
 * handler for fetching comments. PatchProxy gets the first chance to take the call.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.http.BaseResponse;

import io.reactivex.functions.Consumer;

public final class TrendsDetailInteractorLambda2 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda2(TrendsDetailInteractor trendsDetailInteractor) {
        this.interactor = trendsDetailInteractor;
    }

    public void accept(Object obj) throws Exception {
        // When PatchProxy reports a redirect for this method, the identical arguments go to
        // accessDispatch and nothing is forwarded.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1952, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1952, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast enforces that only a BaseResponse may reach this consumer.
        this.interactor._lambda$fetchCommentsDatas$2$TrendsDetailInteractor((BaseResponse) obj);
    }
}
