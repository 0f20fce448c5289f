/*
 * Stateless click listener kept as one shared instance; each click goes to the static
 * _lambda$null$0$HomePagerFragment with the clicked View, unless a Robust patch takes the call.
 */
package com.jalvitra.welreno.home.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomePagerFragmentLambda5 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor is private, so this field is the only instance and can be set on any number
     * of views.
     */
    static final View.OnClickListener instance = new HomePagerFragmentLambda5();

    private HomePagerFragmentLambda5() {
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1411, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1411, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The call is static, so no fragment reference is held.
        HomePagerFragment._lambda$null$0$HomePagerFragment(view);
    }
}
