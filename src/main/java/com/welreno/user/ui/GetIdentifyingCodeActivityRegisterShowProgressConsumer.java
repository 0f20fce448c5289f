/*
 * RxJava Consumer that casts its argument to Disposable and hands it to the activity's
 * onRegisterSubscribe, unless a Robust patch supports the call.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class GetIdentifyingCodeActivityRegisterShowProgressConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityRegisterShowProgressConsumer(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2613, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2613, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A non-Disposable argument fails the cast with ClassCastException before
            // onRegisterSubscribe runs; null passes the cast.
            this.activity.onRegisterSubscribe((Disposable) obj);
        }
    }
}
