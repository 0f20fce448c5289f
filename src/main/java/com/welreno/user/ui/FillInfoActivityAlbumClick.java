/*
 * Dialog click listener that passes the dialog and the which value unchanged to its
 * FillInfoActivity's onDialogSecondClick.
 */
package com.welreno.user.ui;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FillInfoActivityAlbumClick implements DialogInterface.OnClickListener {
    /**
     * Static, so one patch object applies to every instance of this listener.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final FillInfoActivity activity;

    FillInfoActivityAlbumClick(FillInfoActivity fillInfoActivity) {
        this.activity = fillInfoActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // If PatchProxy.isSupport reports a patch for this method, accessDispatch runs it and the
        // forward below is skipped; both calls must pass the same argument array, types and
        // constant.
        if (PatchProxy.isSupport(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 2603, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 2603, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.activity.onDialogSecondClick(dialogInterface, which);
    }
}
