/*
 * RxJava callback that casts the emitted value to Throwable and hands it to the listener's rmBlack
 * error handler.
 */
package com.jalvitra.welreno.IM.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MyP2PMoreListenerLambda7 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final MyP2PMoreListener listener;

    MyP2PMoreListenerLambda7(MyP2PMoreListener myP2PMoreListener) {
        this.listener = myP2PMoreListener;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2182, new Class[]{Object.class}, Void.TYPE)) {
            // While a patch is active, the handler below is skipped entirely.
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2182, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.listener._lambda$rmBlack$9$MyP2PMoreListener((Throwable) obj);
    }
}
