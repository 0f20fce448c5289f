/*
 * RxJava Action1 that receives a Throwable and hands it to _lambda$getAllData$6$HomePagerFragment
 * on the fragment, unless a Robust patch takes the call.
 */
package com.jalvitra.welreno.home.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class HomePagerFragmentLambda3 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final HomePagerFragment fragment;

    HomePagerFragmentLambda3(HomePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1409, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1409, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Any object that is not a Throwable makes this cast throw ClassCastException.
        this.fragment._lambda$getAllData$6$HomePagerFragment((Throwable) obj);
    }
}
