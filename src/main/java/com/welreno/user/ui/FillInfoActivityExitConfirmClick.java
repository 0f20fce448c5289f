/*
 * View click listener that passes the clicked view to its FillInfoActivity's onExitDialogConfirm.
 */
package com.welreno.user.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FillInfoActivityExitConfirmClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each instance is tied to the activity it was built with and calls only that activity.
     */
    private final FillInfoActivity activity;

    FillInfoActivityExitConfirmClick(FillInfoActivity fillInfoActivity) {
        this.activity = fillInfoActivity;
    }

    public void onClick(View view) {
        // If PatchProxy.isSupport reports a patch for this method, accessDispatch runs it and the
        // forward below is skipped; both calls take identical arguments.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2594, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2594, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.activity.onExitDialogConfirm(view);
    }
}
