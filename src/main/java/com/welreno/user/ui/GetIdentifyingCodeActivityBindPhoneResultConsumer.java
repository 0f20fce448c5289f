/*
 * RxJava Consumer that hands each received value to the captured activity's onBindPhoneResult,
 * with a Robust patch check in front of the forwarding.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.router.user.UserResponse;

import io.reactivex.functions.Consumer;

public final class GetIdentifyingCodeActivityBindPhoneResultConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityBindPhoneResultConsumer(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2609, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2609, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast means any value that is not a UserResponse throws ClassCastException out of
            // accept; a null value passes the cast unchanged.
            this.activity.onBindPhoneResult((UserResponse) obj);
        }
    }
}
