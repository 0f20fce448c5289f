/*
 * Runnable that asks the captured MainActivity to show the red packet for the position given at
 * construction, unless a patch in changeQuickRedirect intercepts run first.
 */
package com.jalvitra.welreno.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainActivityLambda1 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;
    /**
     * Copied once in the constructor, so a pending run uses the value from when it was built, even
     * if the caller's variable changes later.
     */
    private final int position;

    MainActivityLambda1(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void run() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 254, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 254, new Class[0], Void.TYPE);
        } else {
            this.activity.runShowRedPacker(this.position);
        }
    }
}
