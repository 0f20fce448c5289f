/*
 * Runnable that calls runDelayed on its TrendsDetailActivity$2 owner each time it runs, unless
 * PatchProxy reports a replacement for run.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda2x0 implements Runnable {public static ChangeQuickRedirect changeQuickRedirect;
  private final TrendsDetailActivity$2 owner;

    TrendsDetailActivityLambda2x0(TrendsDetailActivity$2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // run takes no arguments, so PatchProxy gets empty argument and parameter-type arrays,
        // with Void.TYPE naming the void return.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3447, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3447, new Class[0], Void.TYPE);
        } else {
            owner.runDelayed();
        }
    }
}
