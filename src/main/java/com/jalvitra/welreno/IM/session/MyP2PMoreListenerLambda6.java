/*
 * RxJava callback for the rmBlack request that passes the emitted value unchanged to the
 * listener's rmBlack result handler.
 */
package com.jalvitra.welreno.IM.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MyP2PMoreListenerLambda6 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final MyP2PMoreListener listener;

    MyP2PMoreListenerLambda6(MyP2PMoreListener myP2PMoreListener) {
        this.listener = myP2PMoreListener;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2181, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2181, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The value is passed on as an Object, with no cast in this class.
        this.listener._lambda$rmBlack$8$MyP2PMoreListener(obj);
    }
}
