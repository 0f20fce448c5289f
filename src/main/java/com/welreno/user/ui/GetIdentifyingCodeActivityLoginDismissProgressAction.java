/*
 * RxJava Action that dismisses the captured activity's progress dialog when run; a Robust patch
 * found through changeQuickRedirect can replace it.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Action;

public final class GetIdentifyingCodeActivityLoginDismissProgressAction implements Action {
    /**
     * Public and static, so one value is shared by every instance of this class and can be
     * assigned from outside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityLoginDismissProgressAction(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void run() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2617, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2617, new Class[0], Void.TYPE);
        } else {
            this.activity.dismissProgressDialog();
        }
    }
}
