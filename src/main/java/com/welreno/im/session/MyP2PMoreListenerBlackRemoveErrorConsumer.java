/*
 * RxJava Consumer that forwards each received Throwable to the wrapped listener's
 * handleRmBlackError. Its only state is that listener reference.
 */
package com.welreno.im.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class MyP2PMoreListenerBlackRemoveErrorConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyP2PMoreListener listener;

    MyP2PMoreListenerBlackRemoveErrorConsumer(MyP2PMoreListener myP2PMoreListener) {
        this.listener = myP2PMoreListener;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // If changeQuickRedirect holds a patch for this method, PatchProxy runs the patch instead,
        // and the forwarding below is skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4681, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4681, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // obj must be a Throwable, or this cast throws ClassCastException before the listener is
        // reached.
        this.listener.handleRmBlackError((Throwable) obj);
    }
}
