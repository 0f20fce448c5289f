/*
 * Adapts an RxJava Action1 to the activity: call casts the emitted object to
 * ResponseStruct.FMZanState and passes it to onCollectStateLoaded. Any other type throws
 * ClassCastException. When changeQuickRedirect holds a Robust patch for this method, PatchProxy
 * runs the patch instead.
 */
package com.jalvitra.welreno.activity;

import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class FMDetailActivityLambda3
implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final FMDetailActivity activity;

    FMDetailActivityLambda3(FMDetailActivity fMDetailActivity) {
        this.activity = fMDetailActivity;
    }

    @Override
    public void call(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 209, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 209, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onCollectStateLoaded((ResponseStruct.FMZanState)object);
        }
    }
}
