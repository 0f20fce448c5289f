/*
 * RxJava Action1 that receives ResponseStruct.HomepageData and passes it, together with the flag
 * fixed at construction, to _lambda$getAllData$5$HomePagerFragment on the fragment. A Robust patch
 * check runs first and can replace the call.
 */
package com.jalvitra.welreno.home.fragment;

import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class HomePagerFragmentLambda2 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final HomePagerFragment fragment;
    /**
     * Fixed when the action is built, so every item this action receives is handled with the same
     * flag value.
     */
    private final boolean flag;

    HomePagerFragmentLambda2(HomePagerFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1408, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1408, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException if anything other than HomepageData is emitted; a
        // null item passes through.
        this.fragment._lambda$getAllData$5$HomePagerFragment(this.flag, (ResponseStruct.HomepageData) obj);
    }
}
