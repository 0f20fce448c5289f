/*
 * RxJava Consumer that passes each emitted value, uncast, to the wrapped listener's
 * applyBlackAdded. Its only state is that listener reference.
 */
package com.welreno.im.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class MyP2PMoreListenerBlackAddedConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyP2PMoreListener listener;

    MyP2PMoreListenerBlackAddedConsumer(MyP2PMoreListener myP2PMoreListener) {
        this.listener = myP2PMoreListener;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // When changeQuickRedirect holds a patch for this method, PatchProxy dispatches to the
        // patch and the listener is not called.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4678, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4678, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // No cast is done here, so a value of any type reaches applyBlackAdded unchanged.
        this.listener.applyBlackAdded(obj);
    }
}
