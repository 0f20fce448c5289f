/*
 * Adapts an RxJava Action1 to the activity: call casts the emitted object to Throwable and passes
 * it to onCollectError. Any other type fails the cast. A Robust patch in changeQuickRedirect that
 * supports this method replaces the call through PatchProxy.
 */
package com.jalvitra.welreno.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class FMDetailActivityLambda4
implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final FMDetailActivity activity;

    FMDetailActivityLambda4(FMDetailActivity fMDetailActivity) {
        this.activity = fMDetailActivity;
    }

    @Override
    public void call(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 210, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 210, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onCollectError((Throwable)object);
        }
    }
}
