/*
 * Adapts an RxJava Action1 to the activity: call casts the emitted object to
 * ResponseStruct.FMDetail and passes it to onFMDetailLoaded. Any other type arriving here throws
 * ClassCastException. When changeQuickRedirect holds a Robust patch for this method, PatchProxy
 * runs the patch in place of that call.
 */
package com.jalvitra.welreno.activity;

import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class FMDetailActivityLambda1
implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final FMDetailActivity activity;

    FMDetailActivityLambda1(FMDetailActivity fMDetailActivity) {
        this.activity = fMDetailActivity;
    }

    @Override
    public void call(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 207, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 207, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onFMDetailLoaded((ResponseStruct.FMDetail)object);
        }
    }
}
