/*
 * RxJava Action whose run dismisses the captured activity's progress dialog; a Robust patch
 * reached through changeQuickRedirect can replace that behaviour.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Action;

public final class GetIdentifyingCodeActivityCodeDismissProgressAction implements Action {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityCodeDismissProgressAction(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void run() {
        // isSupport and accessDispatch get identical arguments, so a supported patch runs instead
        // of the dismiss call, never as well as it.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2620, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2620, new Class[0], Void.TYPE);
        } else {
            this.activity.dismissProgressDialog();
        }
    }
}
