/*
 * RxJava Consumer that pairs each emitted value with the image path fixed at construction and
 * passes both to its FillInfoActivity's onUploadImageResult.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class FillInfoActivityUploadResultConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final FillInfoActivity activity;
    /**
     * Set once per instance, so every result this consumer sees is reported against the same path.
     */
    private final String imagePath;

    FillInfoActivityUploadResultConsumer(FillInfoActivity fillInfoActivity, String imagePath) {
        this.activity = fillInfoActivity;
        this.imagePath = imagePath;
    }

    public void accept(Object obj) throws Exception {
        // If PatchProxy.isSupport reports a patch for this method, accessDispatch runs it and the
        // forward below is skipped; both calls take identical arguments.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2601, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2601, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.onUploadImageResult(this.imagePath, obj);
    }
}
