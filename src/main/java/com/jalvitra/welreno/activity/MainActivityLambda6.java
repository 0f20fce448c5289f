/*
 * RxJava error callback that forwards each received Throwable to onGlobalInfoError on the captured
 * MainActivity.
 */
package com.jalvitra.welreno.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MainActivityLambda6 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda6(MainActivity activity) {
        this.activity = activity;
    }

    public void call(Object error) {
        // If a patch supports this method, the patch handles the error instead of the activity.
        if (PatchProxy.isSupport(new Object[]{error}, this, changeQuickRedirect, false, 267, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{error}, this, changeQuickRedirect, false, 267, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Only Throwable values are expected here; any other value fails at this cast.
            this.activity.onGlobalInfoError((Throwable) error);
        }
    }
}
