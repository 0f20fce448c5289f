/*
 * RxJava Consumer that forwards each value, uncast, to the captured activity's onForgetResult,
 * after a Robust patch check.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class GetIdentifyingCodeActivityForgetResultConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityForgetResultConsumer(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2612, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2612, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Unlike the bind-phone and login result consumers, no cast is applied here, so the
            // value reaches onForgetResult as a plain Object, null included.
            this.activity.onForgetResult(obj);
        }
    }
}
