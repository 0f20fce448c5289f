/*
 * A Runnable that, unless PatchProxy dispatches a patch, calls NewH5Activity's no-argument
 * _lambda$onRefreshBegin$6$NewH5Activity. Whoever posts it decides when and on which thread it
 * runs.
 */
package com.welreno.ydlcommon.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda6 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewH5Activity activity;

    NewH5ActivityLambda6(NewH5Activity newH5Activity) {
        this.activity = newH5Activity;
    }

    public void run() {
        // Empty argument and type arrays match the no-argument run method.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9483, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9483, new Class[0], Void.TYPE);
        } else {
            this.activity._lambda$onRefreshBegin$6$NewH5Activity();
        }
    }
}
