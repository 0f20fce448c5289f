/*
 * Stateless dialog-button listener shared through its single INSTANCE. Each click goes to
 * LoginActivity.dismissDialog, which closes the dialog whichever button was pressed.
 */
package com.welreno.user.ui;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LoginActivityDismissDialogClick implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The private constructor makes this the only instance, so each expert-account alert in
     * showErrorUserType reuses it.
     */
    static final DialogInterface.OnClickListener INSTANCE = new LoginActivityDismissDialogClick();

    private LoginActivityDismissDialogClick() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A registered Robust patch takes the click instead, and the dialog is not dismissed here.
        if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 2634, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 2634, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        LoginActivity.dismissDialog(dialog, which);
    }
}
