/*
 * Click listener that carries one string: each click passes that string and the clicked View to
 * _lambda$null$2$HomePagerFragment on the fragment, unless a Robust patch takes the call.
 */
package com.jalvitra.welreno.home.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomePagerFragmentLambda6 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final HomePagerFragment fragment;
    /**
     * Fixed at construction and passed unchanged on every click.
     */
    private final String text;

    HomePagerFragmentLambda6(HomePagerFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1412, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1412, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.fragment._lambda$null$2$HomePagerFragment(this.text, view);
    }
}
