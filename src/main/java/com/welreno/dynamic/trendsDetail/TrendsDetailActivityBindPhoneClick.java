package com.welreno.dynamic.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Click listener that routes a tap to the activity's bind-phone handler; it keeps the
 * activity reachable while the view holds it.
 */
public final class TrendsDetailActivityBindPhoneClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity activity;

    /**
     * Package-private, so only this package binds the listener to an activity.
     */
    TrendsDetailActivityBindPhoneClick(TrendsDetailActivity trendsDetailActivity) {
        this.activity = trendsDetailActivity;
    }

    public void onClick(View view) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1944,new Class[]{View.class},Void.TYPE)){
            // Both calls pass the same argument array, index 1944 and types. A change to one must
            // be copied to the other.
            PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1944,new Class[]{View.class},Void.TYPE);
        }else {
            // The tapped view is passed through unchanged for the handler to inspect.
            this.activity.onBindPhoneClick(view);
        }
    }
}
