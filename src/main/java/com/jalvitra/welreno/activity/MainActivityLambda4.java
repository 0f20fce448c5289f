/*
 * Stateless RxJava error handler that prints the stack trace of each Throwable it receives through
 * ThrowableExtension. It takes no further action, so the error goes no further than this log.
 */
package com.jalvitra.welreno.activity;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MainActivityLambda4 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No activity reference is captured, so one shared instance serves every subscription.
     */
    static final Action1 INSTANCE = new MainActivityLambda4();

    private MainActivityLambda4() {
    }

    public void call(Object error) {
        if (PatchProxy.isSupport(new Object[]{error}, this, changeQuickRedirect, false, 265, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{error}, this, changeQuickRedirect, false, 265, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The value is cast to Throwable first, so a non-Throwable value fails here instead of
            // being printed.
            ThrowableExtension.printStackTrace((Throwable) error);
        }
    }
}
