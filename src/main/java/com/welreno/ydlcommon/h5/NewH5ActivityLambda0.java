/*
 * Adapts a TitleBar text click into a call on NewH5Activity. onClick first asks the Robust
 * PatchProxy whether a patch covers this method and dispatches to it if so. Otherwise it forwards
 * the view and flag to the activity's _lambda$initDataAndEvent$0$NewH5Activity method.
 */
package com.welreno.ydlcommon.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.view.TitleBar;

public final class NewH5ActivityLambda0 implements TitleBar.OnTitleBarTextClick {
    /**
     * Static, so one value is shared by all instances and is passed to both PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewH5Activity activity;

    NewH5ActivityLambda0(NewH5Activity newH5Activity) {
        this.activity = newH5Activity;
    }

    public void onClick(View view, boolean flag) {
        // flag travels as a Byte, 1 for true and 0 for false, with Boolean.TYPE as its declared
        // type; both calls must keep identical arguments and number.
        if (PatchProxy.isSupport(new Object[]{view, new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9477, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9477, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
        } else {
            this.activity._lambda$initDataAndEvent$0$NewH5Activity(view, flag);
        }
    }
}
