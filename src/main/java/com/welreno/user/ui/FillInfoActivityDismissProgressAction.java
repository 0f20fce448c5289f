/*
 * RxJava Action whose run dismisses the progress dialog of the FillInfoActivity it was built with.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Action;

public final class FillInfoActivityDismissProgressAction implements Action {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final FillInfoActivity activity;

    FillInfoActivityDismissProgressAction(FillInfoActivity fillInfoActivity) {
        this.activity = fillInfoActivity;
    }

    public void run() {
        // If PatchProxy.isSupport reports a patch for this method, accessDispatch runs it and the
        // dismiss below is skipped; both calls pass the same empty argument list.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2598, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2598, new Class[0], Void.TYPE);
            return;
        }
        this.activity.dismissProgressDialog();
    }
}
