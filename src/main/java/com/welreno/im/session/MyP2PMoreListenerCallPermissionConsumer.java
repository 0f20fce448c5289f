/*
 * RxJava Consumer that pairs a phone number, stored at construction, with each emitted Boolean. It
 * passes both to the listener's callIfPermitted.
 */
package com.welreno.im.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class MyP2PMoreListenerCallPermissionConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyP2PMoreListener listener;
    /**
     * This is the same number for every emission that this consumer receives.
     */
    private final String phone;

    MyP2PMoreListenerCallPermissionConsumer(MyP2PMoreListener myP2PMoreListener, String phone) {
        this.listener = myP2PMoreListener;
        this.phone = phone;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // If a patch is registered in changeQuickRedirect, PatchProxy runs it instead, and
        // callIfPermitted is not called.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4684, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4684, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // obj must be a Boolean, or this cast throws ClassCastException before the listener runs.
        this.listener.callIfPermitted(this.phone, (Boolean) obj);
    }
}
