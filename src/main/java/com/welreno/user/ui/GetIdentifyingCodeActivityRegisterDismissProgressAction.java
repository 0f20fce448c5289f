/*
 * RxJava Action that, when run, calls the captured activity's dismissProgressDialog, the same step
 * used by the code, bind-phone, forget and login actions; a Robust patch can replace it.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Action;

public final class GetIdentifyingCodeActivityRegisterDismissProgressAction implements Action {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityRegisterDismissProgressAction(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void run() {
        // When a patch supports the call, run returns right after accessDispatch.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2614, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2614, new Class[0], Void.TYPE);
        } else {
            this.activity.dismissProgressDialog();
        }
    }
}
