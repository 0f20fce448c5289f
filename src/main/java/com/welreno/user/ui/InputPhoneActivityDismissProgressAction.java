/*
 * An RxJava Action that, each time it runs, dismisses the progress dialog of the
 * InputPhoneActivity given at construction.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Action;

public final class InputPhoneActivityDismissProgressAction implements Action {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final InputPhoneActivity activity;

    InputPhoneActivityDismissProgressAction(InputPhoneActivity inputPhoneActivity) {
        this.activity = inputPhoneActivity;
    }

    public void run() {
        // A registered Robust patch replaces the dismissal entirely; only without one is
        // dismissProgressDialog called on the activity.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2629, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2629, new Class[0], Void.TYPE);
        } else {
            this.activity.dismissProgressDialog();
        }
    }
}
