package com.jalvitra.welreno;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Button listener of the expert-account dialog that forwards both the dialog and the clicked button
 * index to the activity, which signs the account out.
 */
public final class MainActivityExpertLogoutClick implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityExpertLogoutClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The int index is boxed for Robust; when a patch is present, the activity handler is
        // skipped.
        if (PatchProxy.isSupport(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 253, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 253, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.activity.logoutExpertAccount(dialogInterface, i);
    }
}
