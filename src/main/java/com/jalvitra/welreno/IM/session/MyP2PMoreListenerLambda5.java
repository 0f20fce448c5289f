/*
 * RxJava callback that hands a setBlack failure to the listener's setBlack error handler.
 */
package com.jalvitra.welreno.IM.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MyP2PMoreListenerLambda5 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final MyP2PMoreListener listener;

    MyP2PMoreListenerLambda5(MyP2PMoreListener myP2PMoreListener) {
        this.listener = myP2PMoreListener;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2180, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2180, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast to Throwable requires this action to be used only where throwables are emitted,
        // such as an error action.
        this.listener._lambda$setBlack$7$MyP2PMoreListener((Throwable) obj);
    }
}
