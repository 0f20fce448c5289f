/*
 * Click listener that stores a phone number when it is built. On click, it hands that number and
 * the clicked view to the wrapped listener's requestCallPermission.
 */
package com.welreno.im.session;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MyP2PMoreListenerCallConfirmClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyP2PMoreListener listener;
    /**
     * This value is fixed at construction, so each number needs its own listener instance.
     */
    private final String phone;

    MyP2PMoreListenerCallConfirmClick(MyP2PMoreListener myP2PMoreListener, String phone) {
        this.listener = myP2PMoreListener;
        this.phone = phone;
    }

    @Override
    public void onClick(View view) {
        // When changeQuickRedirect holds a patch, the patch runs instead, and
        // requestCallPermission is skipped.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4683, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4683, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.listener.requestCallPermission(this.phone, view);
    }
}
