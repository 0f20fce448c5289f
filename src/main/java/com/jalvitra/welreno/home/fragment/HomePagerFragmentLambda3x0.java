/*
 * Click listener bound to one position: each click forwards that stored position and the clicked
 * View to _lambda$getView$0$HomePagerFragment$3 on the AnonymousClass3 owner, unless a Robust
 * patch takes the call.
 */
package com.jalvitra.welreno.home.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomePagerFragmentLambda3x0 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final HomePagerFragment.AnonymousClass3 owner;
    /**
     * Captured when the listener is created, so the click reports this value even if the view is
     * later shown for another position.
     */
    private final int position;

    HomePagerFragmentLambda3x0(HomePagerFragment.AnonymousClass3 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1416, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1416, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.owner._lambda$getView$0$HomePagerFragment$3(this.position, view);
    }
}
