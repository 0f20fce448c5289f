/*
 * RxJava Action1 holding a position and a content string from construction; each call casts its
 * value to BaseResponse and passes all three to the interactor's
 * _lambda$fetchReportReasonContent$8$TrendsDetailInteractor, in that order.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class TrendsDetailInteractorLambda8 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailInteractor interactor;
    private final int position;
    /**
     * String is immutable, so the text passed on is exactly what the constructor received, or null
     * if that was null.
     */
    private final String content;

    TrendsDetailInteractorLambda8(TrendsDetailInteractor interactor, int position, String content) {
        this.interactor = interactor;
        this.position = position;
        this.content = content;
    }

    @Override
    public void call(Object value) {
        // If PatchProxy.isSupport is true, accessDispatch runs instead and the forward is skipped.
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3571, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3571, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-BaseResponse value throws ClassCastException before the interactor is called.
        this.interactor._lambda$fetchReportReasonContent$8$TrendsDetailInteractor(this.position, this.content, (BaseResponse) value);
    }
}
