/*
 * Click listener that passes every click, with the clicked view, to the captured activity's
 * openLogin method.
 */
package com.welreno.user.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class InputPhoneActivityOpenLoginClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final InputPhoneActivity activity;

    InputPhoneActivityOpenLoginClick(InputPhoneActivity inputPhoneActivity) {
        this.activity = inputPhoneActivity;
    }

    public void onClick(View view) {
        // When a Robust patch is present for this method it handles the click, and openLogin is
        // not called.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2631, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2631, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.activity.openLogin(view);
    }
}
