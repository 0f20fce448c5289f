/*
 * Runnable that, when executed, calls _lambda$run$0$TrendsDetailActivity$2 on the
 * TrendsDetailActivity$2 instance it was built with, unless an installed Robust patch for run
 * takes over.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda2x0 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keeps the creating object reachable until this Runnable is dropped.
     */
    private final TrendsDetailActivity$2 outer;

    TrendsDetailActivityLambda2x0(TrendsDetailActivity$2 outer) {
        this.outer = outer;
    }

    public void run() {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1930,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1930,new Class[0],Void.TYPE);
        }else {
            this.outer._lambda$run$0$TrendsDetailActivity$2();
        }
    }
}
