/*
 * Hands each value this RxJava Consumer receives, together with the action and phoneIsExits flag
 * captured at construction, to the activity's onCodeSuccess callback.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class InputPhoneActivityCodeSentConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final InputPhoneActivity activity;
    private final String action;
    private final boolean phoneIsExits;

    InputPhoneActivityCodeSentConsumer(InputPhoneActivity inputPhoneActivity, String action, boolean phoneIsExits) {
        this.activity = inputPhoneActivity;
        this.action = action;
        this.phoneIsExits = phoneIsExits;
    }

    public void accept(Object obj) throws Exception {
        // If changeQuickRedirect holds a Robust patch for this method, the call is dispatched to
        // it and onCodeSuccess is skipped; otherwise the captured values go through unchanged.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2630, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2630, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.onCodeSuccess(this.action, this.phoneIsExits, obj);
    }
}
