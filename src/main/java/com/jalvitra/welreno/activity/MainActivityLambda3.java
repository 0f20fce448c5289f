/*
 * RxJava Action1 that forwards each emitted value, cast to Long, to onInitViewTimer on the
 * captured MainActivity, making one call per emission.
 */
package com.jalvitra.welreno.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MainActivityLambda3 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda3(MainActivity activity) {
        this.activity = activity;
    }

    public void call(Object value) {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 264, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 264, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An emission that is not a Long fails at this cast with ClassCastException before the
            // activity is reached.
            this.activity.onInitViewTimer((Long) value);
        }
    }
}
