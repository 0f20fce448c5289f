/*
 * RxJava Consumer that casts each value to UserResponse and passes it to the captured activity's
 * onLoginResult, unless a Robust patch handles the call.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.router.user.UserResponse;

import io.reactivex.functions.Consumer;

public final class GetIdentifyingCodeActivityLoginResultConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityLoginResultConsumer(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2618, new Class[]{Object.class}, Void.TYPE)) {
            // The original argument array is forwarded, so a patch sees the same value the
            // unpatched path would have cast.
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2618, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onLoginResult((UserResponse) obj);
        }
    }
}
