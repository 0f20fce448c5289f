/*
 * RxJava Consumer that casts each emitted value to Boolean and hands it to
 * PublishTrendActivity._lambda$SelectImg$0$PublishTrendActivity on the activity it was built with.
 */
package com.welreno.dynamic.publishTrend;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class PublishTrendActivityLambda0 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PublishTrendActivity activity;

    PublishTrendActivityLambda0(PublishTrendActivity publishTrendActivity) {
        this.activity = publishTrendActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // When the patch proxy supports this call it handles it and the activity is not called.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1887, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1887, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-Boolean emission throws ClassCastException from accept.
        this.activity._lambda$SelectImg$0$PublishTrendActivity((Boolean) obj);
    }
}
