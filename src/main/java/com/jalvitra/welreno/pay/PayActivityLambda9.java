/*
 * Rx Action0 bound to one PayActivity that dismisses its progress dialog when called, unless a
 * Robust patch registered in changeQuickRedirect handles the call instead.
 */
package com.jalvitra.welreno.pay;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action0;

public final class PayActivityLambda9 implements Action0 {
    /**
     * Static, so it is shared by every instance; PatchProxy reads it on each call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PayActivity activity;

    PayActivityLambda9(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        // a loaded hot patch takes over the call when present
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2685, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2685, new Class[0], Void.TYPE);
        } else {
            this.activity.dismissProgressDialog();
        }
    }
}
