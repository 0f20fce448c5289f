/*
 * RxJava callback for the setBlack request that passes the emitted value, without a cast, to the
 * listener's setBlack result handler.
 */
package com.jalvitra.welreno.IM.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MyP2PMoreListenerLambda4 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final MyP2PMoreListener listener;

    MyP2PMoreListenerLambda4(MyP2PMoreListener myP2PMoreListener) {
        this.listener = myP2PMoreListener;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2179, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2179, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // There is no cast in this class, so the value reaches the handler as a plain Object.
        this.listener._lambda$setBlack$6$MyP2PMoreListener(obj);
    }
}
