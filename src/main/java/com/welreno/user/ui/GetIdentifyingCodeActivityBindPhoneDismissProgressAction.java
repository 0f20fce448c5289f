/*
 * RxJava Action that, when run, tells the captured GetIdentifyingCodeActivity to dismiss its
 * progress dialog, unless a Robust patch takes over the call.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Action;

public final class GetIdentifyingCodeActivityBindPhoneDismissProgressAction implements Action {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityBindPhoneDismissProgressAction(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void run() {
        // When PatchProxy reports that changeQuickRedirect supports this call, the patched body
        // runs through accessDispatch and the dismiss call is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2608, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2608, new Class[0], Void.TYPE);
        } else {
            this.activity.dismissProgressDialog();
        }
    }
}
