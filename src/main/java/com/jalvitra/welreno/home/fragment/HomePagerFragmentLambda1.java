/*
 * Runnable that calls _lambda$init$4$HomePagerFragment on the fragment it was built with, unless a
 * Robust patch handles the run first.
 */
package com.jalvitra.welreno.home.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomePagerFragmentLambda1 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final HomePagerFragment fragment;

    HomePagerFragmentLambda1(HomePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // When a patch is supported, accessDispatch runs it and returns before the fragment is
        // called.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1407, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1407, new Class[0], Void.TYPE);
            return;
        }
        this.fragment._lambda$init$4$HomePagerFragment();
    }
}
