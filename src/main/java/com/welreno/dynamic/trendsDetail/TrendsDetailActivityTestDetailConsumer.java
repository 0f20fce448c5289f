package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.http.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * Success consumer for the test detail request; it forwards the response to the activity and keeps the
 * activity referenced until the subscription ends.
 */
public final class TrendsDetailActivityTestDetailConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity activity;

    TrendsDetailActivityTestDetailConsumer(TrendsDetailActivity trendsDetailActivity) {
        this.activity = trendsDetailActivity;
    }

    /**
     * An exception thrown by the handler is passed by RxJava to the subscription's error path, as
     * it is for any throwing consumer.
     */
    public void accept(Object obj) throws Exception {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{obj},this,changeQuickRedirect,false,1945,new Class[]{Object.class},Void.TYPE)){
            // Same arguments, index and types as in isSupport. Keep both calls in step.
            PatchProxy.accessDispatch(new Object[]{obj},this,changeQuickRedirect,false,1945,new Class[]{Object.class},Void.TYPE);
        }else {
            // The cast assumes the upstream emits BaseResponse; a different payload type fails
            // here.
            this.activity.onTestDetailLoaded((BaseResponse) obj);
        }
    }
}
