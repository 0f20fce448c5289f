/*
 * RxJava Consumer that casts each value to Boolean and passes it to its FillInfoActivity's
 * onPermissionResult.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class FillInfoActivityPermissionConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final FillInfoActivity activity;

    FillInfoActivityPermissionConsumer(FillInfoActivity fillInfoActivity) {
        this.activity = fillInfoActivity;
    }

    public void accept(Object obj) throws Exception {
        // If PatchProxy.isSupport reports a patch for this method, accessDispatch runs it and the
        // forward below is skipped; both calls take identical arguments.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2596, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2596, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Any value that is not a Boolean throws ClassCastException here and reaches the stream as
        // an error.
        this.activity.onPermissionResult((Boolean) obj);
    }
}
