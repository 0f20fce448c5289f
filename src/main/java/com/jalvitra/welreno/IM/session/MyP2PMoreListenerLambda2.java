/*
 * Click listener that passes the captured CommonDialog and the clicked view to a static
 * deleteChatHistory handler on MyP2PMoreListener.
 */
package com.jalvitra.welreno.IM.session;

import android.view.View;

import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MyP2PMoreListenerLambda2 implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final CommonDialog dialog;

    MyP2PMoreListenerLambda2(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public void onClick(View view) {
        // If a hot patch is registered for this method, it replaces the forwarding call below.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2177, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2177, new Class[]{View.class}, Void.TYPE);
            return;
        }
        MyP2PMoreListener._lambda$deleteChatHistory$2$MyP2PMoreListener(this.dialog, view);
    }
}
