package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Runnable that forwards to the activity's updateCountdown helper, so the countdown update can be
 * posted and run later against the captured activity.
 */
public final class GetIdentifyingCodeActivityCountdownRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    /**
     * The activity stays referenced for as long as this Runnable is held.
     */
    GetIdentifyingCodeActivityCountdownRunnable(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void run() {
        // When a Robust patch is loaded for method id 2606, the patch runs instead and the
        // activity helper is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2606, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2606, new Class[0], Void.TYPE);
        } else {
            // Each run calls updateCountdown once. The Runnable keeps no count of its own.
            this.activity.updateCountdown();
        }
    }
}
