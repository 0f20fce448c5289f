/*
 * Click listener that forwards the clicked view to the deleteChatHistory handler on a
 * MyP2PMoreListener instance. Unlike the dialog-based listener, it holds the listener rather than
 * a dialog.
 */
package com.jalvitra.welreno.IM.session;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MyP2PMoreListenerLambda3 implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final MyP2PMoreListener listener;

    MyP2PMoreListenerLambda3(MyP2PMoreListener myP2PMoreListener) {
        this.listener = myP2PMoreListener;
    }

    @Override
    public void onClick(View view) {
        // If a patch takes over, the listener is never called.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2178, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2178, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.listener._lambda$deleteChatHistory$5$MyP2PMoreListener(view);
    }
}
