/*
 * Forwards an RxJava error value to the static showJubao error handler on MyP2PMoreListener, along
 * with the captured activity.
 */
package com.jalvitra.welreno.IM.session;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MyP2PMoreListenerLambda1 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final Activity activity;

    MyP2PMoreListenerLambda1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2176, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2176, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // No listener instance is needed because the target handler is static, and the value is
        // cast to Throwable.
        MyP2PMoreListener._lambda$showJubao$1$MyP2PMoreListener(this.activity, (Throwable) obj);
    }
}
