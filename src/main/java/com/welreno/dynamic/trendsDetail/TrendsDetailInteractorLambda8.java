/*
 * An RxJava Consumer that hands the report-reason response to TrendsDetailInteractor, along with a
 * type and a text fixed at construction. PatchProxy gets the first chance to take the call.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.http.BaseResponse;

import io.reactivex.functions.Consumer;

public final class TrendsDetailInteractorLambda8 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;
    private final int type;
    /**
     * Type and text are captured once, so every response this consumer receives is handled with
     * the same pair.
     */
    private final String text;

    TrendsDetailInteractorLambda8(TrendsDetailInteractor trendsDetailInteractor, int i, String str) {
        this.interactor = trendsDetailInteractor;
        this.type = i;
        this.text = str;
    }

    public void accept(Object obj) throws Exception {
        // When PatchProxy reports a redirect, accessDispatch takes the same arguments and
        // forwarding is skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1958, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1958, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Arguments go in the order type, text, response, which is the order the handler declares.
        this.interactor._lambda$fetchReportReasonContent$8$TrendsDetailInteractor(this.type, this.text, (BaseResponse) obj);
    }
}
