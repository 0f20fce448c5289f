/*
 * Title bar click listener that passes the clicked view and its boolean flag to its
 * FillInfoActivity's onTitleClick.
 */
package com.welreno.user.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.view.TitleBar;

public final class FillInfoActivityTitleExitClick implements TitleBar.OnTitleBarTextClick {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each instance is tied to the activity it was built with.
     */
    private final FillInfoActivity activity;

    FillInfoActivityTitleExitClick(FillInfoActivity fillInfoActivity) {
        this.activity = fillInfoActivity;
    }

    @Override
    public void onClick(View view, boolean value) {
        // The boolean goes to the patch boxed as a Byte of 1 for true or 0 for false, the same way
        // in both calls; if isSupport reports a patch, accessDispatch runs it and the forward is
        // skipped.
        if (PatchProxy.isSupport(new Object[]{view, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2593, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2593, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.activity.onTitleClick(view, value);
    }
}
