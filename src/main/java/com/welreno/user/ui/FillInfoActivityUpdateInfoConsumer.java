/*
 * RxJava Consumer that passes each emitted value, uncast, to its FillInfoActivity's
 * onUpdateInfoResult.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class FillInfoActivityUpdateInfoConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each instance delivers results only to the activity it was built with.
     */
    private final FillInfoActivity activity;

    FillInfoActivityUpdateInfoConsumer(FillInfoActivity fillInfoActivity) {
        this.activity = fillInfoActivity;
    }

    public void accept(Object obj) throws Exception {
        // If PatchProxy.isSupport reports a patch for this method, accessDispatch runs it and the
        // forward below is skipped; both calls take identical arguments.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2599, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2599, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.onUpdateInfoResult(obj);
    }
}
