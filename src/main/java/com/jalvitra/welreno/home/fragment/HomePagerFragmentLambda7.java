/*
 * RxJava Action1 that receives a Boolean and passes it, with a string fixed at construction, to
 * _lambda$null$1$HomePagerFragment on the fragment, unless a Robust patch takes the call.
 */
package com.jalvitra.welreno.home.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class HomePagerFragmentLambda7 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final HomePagerFragment fragment;
    private final String text;

    HomePagerFragmentLambda7(HomePagerFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1413, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1413, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Any item that is not a Boolean makes this cast throw ClassCastException.
        this.fragment._lambda$null$1$HomePagerFragment(this.text, (Boolean) obj);
    }
}
