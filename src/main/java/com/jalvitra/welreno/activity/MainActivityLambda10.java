/*
 * Runnable that calls runSetProgress on the captured MainActivity when it is executed, so the
 * update happens on whichever thread or queue runs it.
 */
package com.jalvitra.welreno.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainActivityLambda10 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda10(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // When changeQuickRedirect supports this method, the patched body runs and the original
        // call is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 255, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 255, new Class[0], Void.TYPE);
        } else {
            this.activity.runSetProgress();
        }
    }
}
