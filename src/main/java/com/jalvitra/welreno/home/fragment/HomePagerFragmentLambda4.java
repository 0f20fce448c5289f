/*
 * Runnable that calls _lambda$onRefreshBegin$7$HomePagerFragment on its fragment, unless a Robust
 * patch handles the run first.
 */
package com.jalvitra.welreno.home.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomePagerFragmentLambda4 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final HomePagerFragment fragment;

    HomePagerFragmentLambda4(HomePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A supported patch runs in place of the forward, and the method returns right after.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1410, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1410, new Class[0], Void.TYPE);
            return;
        }
        this.fragment._lambda$onRefreshBegin$7$HomePagerFragment();
    }
}
