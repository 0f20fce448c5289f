package com.jalvitra.welreno;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Runnable that captures an int when it is built and passes it to the activity's red-packet
 * handler when it runs.
 */
public final class MainActivityLambda1 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;
    private final int value;

    MainActivityLambda1(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The patched body, when present, replaces the call below; the captured value is not
        // passed to it.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 243, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 243, new Class[0], Void.TYPE);
            return;
        }
        this.activity._lambda$showRedPacker$1$MainActivity(this.value);
    }
}
