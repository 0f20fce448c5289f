/*
 * A Runnable that hands a StringBuffer captured at construction to NewH5Activity's
 * _lambda$callJSFunc$5$NewH5Activity when run. If PatchProxy reports a patch, that runs instead.
 */
package com.welreno.ydlcommon.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda5 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewH5Activity activity;
    /**
     * A reference, not a copy, so any appends made between construction and run are seen by the
     * activity.
     */
    private final StringBuffer buffer;

    NewH5ActivityLambda5(NewH5Activity newH5Activity, StringBuffer stringBuffer) {
        this.activity = newH5Activity;
        this.buffer = stringBuffer;
    }

    public void run() {
        // run takes no arguments, so both PatchProxy calls get empty arrays.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9482, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9482, new Class[0], Void.TYPE);
        } else {
            this.activity._lambda$callJSFunc$5$NewH5Activity(this.buffer);
        }
    }
}
