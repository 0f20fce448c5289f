/*
 * RxJava Consumer that casts each value it receives to Disposable and passes it to its
 * FillInfoActivity's onUploadImageSubscribe.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FillInfoActivityUploadStartConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final FillInfoActivity activity;

    FillInfoActivityUploadStartConsumer(FillInfoActivity fillInfoActivity) {
        this.activity = fillInfoActivity;
    }

    public void accept(Object obj) throws Exception {
        // If PatchProxy.isSupport reports a patch for this method, accessDispatch runs it and the
        // forward below is skipped; both calls take identical arguments.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2600, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2600, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a Disposable throws ClassCastException here.
        this.activity.onUploadImageSubscribe((Disposable) obj);
    }
}
