/*
 * Handles a second kind of TitleBar text click for NewH5Activity, forwarding the view and flag to
 * _lambda$initShareMenu$4$NewH5Activity. PatchProxy can take the call over first.
 */
package com.welreno.ydlcommon.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.view.TitleBar;

public final class NewH5ActivityLambda4 implements TitleBar.OnTitleBarTextClick {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held for the listener's whole life, so the activity stays reachable while the title bar
     * keeps this listener.
     */
    private final NewH5Activity activity;

    NewH5ActivityLambda4(NewH5Activity newH5Activity) {
        this.activity = newH5Activity;
    }

    public void onClick(View view, boolean flag) {
        // As in the other title-bar adapter, the flag is sent as Byte 1 or 0 with Boolean.TYPE as
        // its type.
        if (PatchProxy.isSupport(new Object[]{view, new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9481, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9481, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
        } else {
            this.activity._lambda$initShareMenu$4$NewH5Activity(view, flag);
        }
    }
}
