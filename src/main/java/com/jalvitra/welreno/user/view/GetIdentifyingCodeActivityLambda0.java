/*
 * Wraps one call on a GetIdentifyingCodeActivity as a Runnable, so running it invokes
 * _lambda$updateUI$0$GetIdentifyingCodeActivity on the activity passed to the constructor.
 */
package com.jalvitra.welreno.user.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GetIdentifyingCodeActivityLambda0 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityLambda0(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void run() {
        // If Robust's PatchProxy reports a patch for this method through changeQuickRedirect, the
        // patched body runs and the return skips the activity call.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3720, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3720, new Class[0], Void.TYPE);
            return;
        }
        this.activity._lambda$updateUI$0$GetIdentifyingCodeActivity();
    }
}
