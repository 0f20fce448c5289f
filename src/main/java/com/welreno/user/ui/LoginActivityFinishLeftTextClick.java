/*
 * Title-bar left-text listener tied to one LoginActivity; each click calls finishOnLeftTextClick,
 * which closes that screen. LoginActivity.init installs it whenever isSplash is not -1.
 */
package com.welreno.user.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.view.TitleBar;

public final class LoginActivityFinishLeftTextClick implements TitleBar.OnTitleBarTextClick {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final LoginActivity activity;

    LoginActivityFinishLeftTextClick(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View view, boolean isActive) {
        // If a Robust patch is set for this method, it takes the click instead of finishing the
        // activity.
        if (PatchProxy.isSupport(new Object[]{view, new Byte(isActive ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2633, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Byte(isActive ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2633, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.activity.finishOnLeftTextClick(view, isActive);
    }
}
