package com.jalvitra.welreno;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Runnable that captures the red packet status when it is built and opens the red packet screen
 * with it when it runs.
 */
public final class MainActivityOpenRedPacketRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;
    private final int status;

    MainActivityOpenRedPacketRunnable(MainActivity mainActivity, int status) {
        this.activity = mainActivity;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The patched body, when present, replaces the call below; the captured status is not
        // passed to it.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 243, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 243, new Class[0], Void.TYPE);
            return;
        }
        this.activity.openRedPacket(this.status);
    }
}
