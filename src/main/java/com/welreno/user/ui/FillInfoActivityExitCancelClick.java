/*
 * View click listener that forwards the clicked view to the static
 * FillInfoActivity.onExitDialogCancel.
 */
package com.welreno.user.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FillInfoActivityExitCancelClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor is private, so this stateless instance is the only one and is shared by
     * every use.
     */
    static final View.OnClickListener INSTANCE = new FillInfoActivityExitCancelClick();

    private FillInfoActivityExitCancelClick() {
    }

    public void onClick(View view) {
        // If PatchProxy.isSupport reports a patch for this method, accessDispatch runs it and the
        // forward below is skipped; both calls take identical arguments.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2595, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2595, new Class[]{View.class}, Void.TYPE);
            return;
        }
        FillInfoActivity.onExitDialogCancel(view);
    }
}
