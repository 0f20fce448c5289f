/*
 * An RxJava Consumer that sends an error from the comment fetch to TrendsDetailInteractor's
 * matching error handler, unless PatchProxy takes the call first.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class TrendsDetailInteractorLambda3 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;

    TrendsDetailInteractorLambda3(TrendsDetailInteractor trendsDetailInteractor) {
        this.interactor = trendsDetailInteractor;
    }

    public void accept(Object obj) throws Exception {
        // If PatchProxy reports a redirect, the call and its arguments go to accessDispatch, and
        // the return skips the handler.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1953, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1953, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-Throwable argument throws ClassCastException before the handler runs.
        this.interactor._lambda$fetchCommentsDatas$3$TrendsDetailInteractor((Throwable) obj);
    }
}
