/*
 * Click listener that calls the wrapped listener's removeChatHistory with the clicked view on each
 * click. Its only state is that listener reference.
 */
package com.welreno.im.session;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MyP2PMoreListenerDeleteConfirmClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyP2PMoreListener listener;

    MyP2PMoreListenerDeleteConfirmClick(MyP2PMoreListener myP2PMoreListener) {
        this.listener = myP2PMoreListener;
    }

    @Override
    public void onClick(View view) {
        // If a patch is registered in changeQuickRedirect, PatchProxy runs it instead, and
        // removeChatHistory is not called.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4677, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4677, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.listener.removeChatHistory(view);
    }
}
