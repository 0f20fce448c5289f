/*
 * Adapts an RxJava Action1 callback to the publish-trend screen: each emitted value is cast to
 * Boolean and passed to PublishTrendActivity.onImgSelected, unless a Robust patch registered in
 * changeQuickRedirect takes over the call.
 */
package com.jalvitra.welreno.trends.publishTrend;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class PublishTrendActivityLambda0 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives every forwarded value; it is fixed at construction.
     */
    private final PublishTrendActivity activity;

    PublishTrendActivityLambda0(PublishTrendActivity selectedImgList) {
        this.activity = selectedImgList;
    }

    public void call(Object selectedImgObj) {
        // When PatchProxy reports a patch for this method, accessDispatch runs it and the
        // forwarding below is skipped; the same guard opens every method in these files.
        if (PatchProxy.isSupport(new Object[]{selectedImgObj}, this, changeQuickRedirect, false, 3073, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{selectedImgObj}, this, changeQuickRedirect, false, 3073, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException for any non-Boolean emission.
            activity.onImgSelected((Boolean) selectedImgObj);
        }
    }
}
