/*
 * RxJava Consumer that passes the value it receives, as a Disposable, to the activity's
 * onBindPhoneSubscribe, unless a Robust patch supports this call.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class GetIdentifyingCodeActivityBindPhoneShowProgressConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GetIdentifyingCodeActivity activity;

    GetIdentifyingCodeActivityBindPhoneShowProgressConsumer(GetIdentifyingCodeActivity getIdentifyingCodeActivity) {
        this.activity = getIdentifyingCodeActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2607, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2607, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Only Disposable values get through; anything else throws ClassCastException from
            // accept before the activity is called, while null passes the cast.
            this.activity.onBindPhoneSubscribe((Disposable) obj);
        }
    }
}
