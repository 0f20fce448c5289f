/*
 * Dialog click listener that forwards the dialog and the which value to the static
 * FillInfoActivity.onDialogCancelClick, so it needs no activity reference.
 */
package com.welreno.user.ui;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FillInfoActivityChooserCancelClick implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor is private, so this is the only instance, and it can be shared by any dialog
     * because it keeps no state.
     */
    static final DialogInterface.OnClickListener INSTANCE = new FillInfoActivityChooserCancelClick();

    private FillInfoActivityChooserCancelClick() {
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // If PatchProxy.isSupport reports a patch for this method, accessDispatch runs it instead
        // and the forward below is skipped; both calls take identical arguments.
        if (PatchProxy.isSupport(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 2604, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 2604, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        FillInfoActivity.onDialogCancelClick(dialogInterface, which);
    }
}
