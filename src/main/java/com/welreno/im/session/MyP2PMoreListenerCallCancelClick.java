/*
 * Stateless click listener that is shared through the INSTANCE field. Each click passes the
 * clicked view to the static MyP2PMoreListener.ignoreCallCancelClick.
 */
package com.welreno.im.session;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MyP2PMoreListenerCallCancelClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor is private, so this is the only instance, and callers reuse it instead of
     * creating a new one.
     */
    static final View.OnClickListener INSTANCE = new MyP2PMoreListenerCallCancelClick();

    private MyP2PMoreListenerCallCancelClick() {
    }

    @Override
    public void onClick(View view) {
        // A patch registered in changeQuickRedirect replaces the static call in the else branch.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4682, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4682, new Class[]{View.class}, Void.TYPE);
        } else {
            MyP2PMoreListener.ignoreCallCancelClick(view);
        }
    }
}
