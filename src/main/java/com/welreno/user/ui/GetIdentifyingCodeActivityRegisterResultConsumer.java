/*
 * RxJava Consumer that forwards each received value unchanged to the captured activity's
 * onRegisterResult, after a Robust patch check.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class GetIdentifyingCodeActivityRegisterResultConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityRegisterResultConsumer(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2615, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2615, new Class[]{Object.class}, Void.TYPE);
        } else {
            // No cast is done here, so a value of any type, or null, is passed straight to
            // onRegisterResult.
            this.activity.onRegisterResult(obj);
        }
    }
}
