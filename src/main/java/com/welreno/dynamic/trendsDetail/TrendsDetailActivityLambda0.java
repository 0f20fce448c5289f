/*
 * Consumer for an RxJava stream used by the ad banner timer. Unless a Robust patch for accept is
 * installed, it casts each emitted value to Long and hands it to the activity's
 * _lambda$resetAdBannerTimer$0$TrendsDetailActivity.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class TrendsDetailActivityLambda0 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity activity;

    TrendsDetailActivityLambda0(TrendsDetailActivity trendsDetailActivity) {
        this.activity = trendsDetailActivity;
    }

    public void accept(Object obj) throws Exception {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{obj},this,changeQuickRedirect,false,1941,new Class[]{Object.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{obj},this,changeQuickRedirect,false,1941,new Class[]{Object.class},Void.TYPE);
        }else {
            // A value that is not a Long fails this cast with ClassCastException. That exception,
            // like any thrown by the handler, leaves accept for RxJava to handle.
            this.activity._lambda$resetAdBannerTimer$0$TrendsDetailActivity((Long) obj);
        }
    }
}
