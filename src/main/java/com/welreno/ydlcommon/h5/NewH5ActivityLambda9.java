/*
 * Implements ShareMoreAction by calling NewH5Activity's no-argument _lambda$share$9$NewH5Activity.
 * PatchProxy can intercept first; the action itself carries no data.
 */
package com.welreno.ydlcommon.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.share.ShareMoreAction;

public final class NewH5ActivityLambda9 implements ShareMoreAction {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewH5Activity activity;

    NewH5ActivityLambda9(NewH5Activity newH5Activity) {
        this.activity = newH5Activity;
    }

    public void onClick() {
        // No arguments, so both PatchProxy calls get empty arrays and an empty type list.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9486, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9486, new Class[0], Void.TYPE);
        } else {
            this.activity._lambda$share$9$NewH5Activity();
        }
    }
}
