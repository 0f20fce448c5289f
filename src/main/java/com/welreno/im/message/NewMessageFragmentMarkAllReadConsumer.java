/*
 * Bridges an RxJava success callback to NewMessageFragment: each emitted value is cast to
 * MsgReadAll and handed to showAllMarkedRead on the fragment captured at construction.
 */
package com.welreno.im.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.im.message.bean.MsgReadAll;

import io.reactivex.functions.Consumer;

public final class NewMessageFragmentMarkAllReadConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMessageFragment fragment;

    NewMessageFragmentMarkAllReadConsumer(NewMessageFragment newMessageFragment) {
        this.fragment = newMessageFragment;
    }

    public void accept(Object obj) throws Exception {
        // If PatchProxy reports a replacement for this method, the replacement runs instead and
        // the forwarding below is skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4666, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4666, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.fragment.showAllMarkedRead((MsgReadAll) obj);
    }
}
