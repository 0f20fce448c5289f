/*
 * Adapts a click on a View into a call on HomePagerFragment: each click is passed, with its View,
 * to _lambda$init$3$HomePagerFragment, unless a Robust patch takes the call first.
 */
package com.jalvitra.welreno.home.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomePagerFragmentLambda0 implements View.OnClickListener {
    /**
     * Static handle shared by all instances and passed to every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final HomePagerFragment fragment;

    HomePagerFragmentLambda0(HomePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // If PatchProxy reports a patch for this method, accessDispatch runs it with the same
        // arguments and the normal forward below is skipped.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1406, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1406, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.fragment._lambda$init$3$HomePagerFragment(view);
    }
}
