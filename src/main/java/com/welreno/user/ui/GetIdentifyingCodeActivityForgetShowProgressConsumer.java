/*
 * RxJava Consumer that casts its argument to Disposable and passes it to the activity's
 * onForgetSubscribe, unless a Robust patch takes over the call.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class GetIdentifyingCodeActivityForgetShowProgressConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityForgetShowProgressConsumer(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    /**
     * accept declares throws Exception, so a ClassCastException from a non-Disposable argument, or
     * anything onForgetSubscribe throws, propagates to the caller.
     */
    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2610, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2610, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onForgetSubscribe((Disposable) obj);
        }
    }
}
