/*
 * Click listener that holds one CommonDialog. On click, it hands that dialog and the clicked view
 * to the static MyP2PMoreListener.dismissDeleteDialog, so it needs no listener instance.
 */
package com.welreno.im.session;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.dialog.CommonDialog;

public final class MyP2PMoreListenerDeleteCancelClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The dialog is bound at construction, so every click acts on the same dialog.
     */
    private final CommonDialog dialog;

    MyP2PMoreListenerDeleteCancelClick(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public void onClick(View view) {
        // When changeQuickRedirect holds a patch, the patch runs instead, and dismissDeleteDialog
        // is skipped.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4676, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4676, new Class[]{View.class}, Void.TYPE);
            return;
        }
        MyP2PMoreListener.dismissDeleteDialog(this.dialog, view);
    }
}
