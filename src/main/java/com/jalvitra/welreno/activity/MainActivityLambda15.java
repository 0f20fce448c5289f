/*
 * RxJava Action1 that passes each emitted value, cast to Long, to onCheckTypeDelay on the captured
 * MainActivity.
 */
package com.jalvitra.welreno.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MainActivityLambda15 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda15(MainActivity activity) {
        this.activity = activity;
    }

    public void call(Object value) {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 260, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 260, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null emission passes through this cast unchanged. A value that is not a Long
            // throws ClassCastException here.
            this.activity.onCheckTypeDelay((Long) value);
        }
    }
}
