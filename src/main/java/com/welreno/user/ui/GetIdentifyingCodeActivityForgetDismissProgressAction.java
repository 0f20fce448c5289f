/*
 * RxJava Action that calls dismissProgressDialog on the captured activity when run, or hands the
 * call to a Robust patch if one supports it.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Action;

public final class GetIdentifyingCodeActivityForgetDismissProgressAction implements Action {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityForgetDismissProgressAction(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void run() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2611, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2611, new Class[0], Void.TYPE);
        } else {
            // Runs only when no patch claimed the call in the isSupport check above, so a patched
            // run leaves the dialog to the patch.
            this.activity.dismissProgressDialog();
        }
    }
}
